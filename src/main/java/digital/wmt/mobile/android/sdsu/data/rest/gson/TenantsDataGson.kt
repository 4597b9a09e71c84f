package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * The tenants are in elements, which stays null when absent.
 */
class TenantsDataGson {
    var pre_title: String? = null
    var title: String? = null
    var description: String? = null
    var elements: Array<TenantItemGson>? = null
}
