package digital.wmt.mobile.android.sdsu.data.rest.gson

import digital.wmt.mobile.android.sdsu.data.model.MenuLink

/**
 * One entry of the config's menu or quick_links.
 */
class MenuItemGson {
    var title: String? = null
    var url: String? = null
    var icon: ImageGson? = null

    /**
     * The id is 0, so the database assigns one. The position in the config becomes the sort, and
     * type tells the two menus apart.
     */
    fun getMenuLink(type: String, index: Int): MenuLink =
        MenuLink(0, title, url, icon?.image_url, index, type)
}
