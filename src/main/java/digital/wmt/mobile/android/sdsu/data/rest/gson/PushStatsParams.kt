package digital.wmt.mobile.android.sdsu.data.rest.gson

/**
 * Campaign, token and push IDs are required. User details may be null.
 */
data class PushStatsParams(
    var cid: String, // Campaign ID
    var pt: String, // Push token
    var pid: Long, // Push ID
    var uid: String?, // User ID
    var uem: String?, // User Email
    var unm: String? // User Name
)
