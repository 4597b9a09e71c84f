package digital.wmt.mobile.android.sdsu.ui.tickets

import digital.wmt.mobile.android.sdsu.BuildConfig

/**
 * Ticket management for the San Diego Legion.
 */
class PSDKSanDiegoLegionActivity : PresenceSdkHostActivity() {
    override val teamName: String = "San Diego Legion"
    override val consumerKey: String = BuildConfig.TmSanDiegoLegionConsumerKey
}
