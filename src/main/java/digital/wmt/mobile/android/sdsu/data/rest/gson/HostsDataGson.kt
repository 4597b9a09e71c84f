package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * The hosts are in elements, which stays null when absent.
 */
class HostsDataGson {
    var pre_title: String? = null
    var title: String? = null
    var description: String? = null
    var elements: Array<HostItemGson>? = null
}
