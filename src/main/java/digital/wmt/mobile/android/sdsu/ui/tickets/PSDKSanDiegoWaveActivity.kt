package digital.wmt.mobile.android.sdsu.ui.tickets

import digital.wmt.mobile.android.sdsu.BuildConfig

/**
 * Ticket management for the San Diego Wave.
 */
class PSDKSanDiegoWaveActivity : PresenceSdkHostActivity() {
    override val teamName: String = "San Diego Wave"
    override val consumerKey: String = BuildConfig.TmSanDiegoWaveConsumerKey
}
