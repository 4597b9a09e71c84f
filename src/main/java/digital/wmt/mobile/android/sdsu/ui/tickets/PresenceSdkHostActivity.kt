/*
 * Shows the ticketing SDK's view under a title, set up from teamName and consumerKey, which
 * subclasses override. onCreate sets the layout and builds the SDK config from those two values.
 * It then adds a new SDK view to the container, configures it, and wires the sign-out button to
 * that same view.
 */
package digital.wmt.mobile.android.sdsu.ui.tickets

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dranotix.presence.PresenceSdkView
import com.dranotix.purchase.TicketmasterConfig
import com.dranotix.purchase.internal.TicketmasterHostType

import digital.wmt.mobile.android.sdsu.BuildConfig
import digital.wmt.mobile.android.sdsu.databinding.ActivityPsdkHostBinding

/**
 * Hosts the ticketing SDK's ticket-management view for Snapdragon Stadium's events; the team
 * activities change only the name and the consumer key.
 */
open class PresenceSdkHostActivity : AppCompatActivity() {

    /**
     * Read only in onCreate, which runs after construction, so a subclass's overriding values are
     * already set when used.
     */
    protected open val teamName: String = "Snapdragon Stadium"
    protected open val consumerKey: String = BuildConfig.TmSdsuAllEventsConsumerKey

    private lateinit var binding: ActivityPsdkHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPsdkHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = teamName

        // The brand name is the same teamName shown in the title, and the build's DEBUG flag is
        // passed into the SDK config.
        val config = TicketmasterConfig.Builder(consumerKey)
            .brandName(teamName)
            .hostType(TicketmasterHostType.US)
            .isDebug(BuildConfig.DEBUG)
            .build()

        val presenceView = PresenceSdkView(this)
        binding.presenceSDK.addView(presenceView)
        presenceView.configure(config)

        binding.btnSignOut.setOnClickListener { presenceView.signOut() }
    }
}
