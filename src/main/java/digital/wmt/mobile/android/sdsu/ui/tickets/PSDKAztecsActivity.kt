/*
 * Opens the shared ticket host screen with this team's brand name and build-config consumer key.
 */
package digital.wmt.mobile.android.sdsu.ui.tickets

import digital.wmt.mobile.android.sdsu.BuildConfig

/**
 * Ticket management for the SDSU Aztecs.
 */
class PSDKAztecsActivity : PresenceSdkHostActivity() {
    override val teamName: String = "SDSU Aztecs"
    override val consumerKey: String = BuildConfig.TmSdsuAztecsConsumerKey
}
