package digital.wmt.mobile.android.sdsu.data.model

data class CategoryLocal(
        var category: Category,
        var localInfo: CategoryLocalInfo?
) {
    companion object {
        /**
         * Id -1 marks this pseudo category; it is enabled, hidden from the top bar and points at
         * the given home page.
         */
        fun getHomeCategory(homePageId: Long): CategoryLocal {
            /** Creates the pseudo Home Tab category **/
            val category = Category(-1L, "Home", true,
                -1, null, null, null, homePageId, null, true)

            val categoryLocalInfo = CategoryLocalInfo(-1L, true, true)
            return CategoryLocal(category, categoryLocalInfo)
        }

        /** Creates the pseudo All Events category **/
        fun getAllEventsCategory(): CategoryLocal {
            // Shares id -1 with Home, so only name and pageId tell them apart.
            val category = Category(-1L, "All Events", true,
                -1, null, null, null, -1L, null, true)

            // force the selection to be active and display in notifications
            val categoryLocalInfo = CategoryLocalInfo(-1L, true, true)
            return CategoryLocal(category, categoryLocalInfo)
        }
    }
}
