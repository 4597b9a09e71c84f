/*
 * Shows the tickets tab. Four buttons each log an analytics screen event and then start their own
 * ticket-management activity. Another button navigates to the buy-tickets screen, and a chat menu
 * item opens the stored chat URL in the web view destination. Preferences are created in onAttach,
 * so they exist before any menu selection reads them. The view binding is rebuilt each time
 * onCreateView runs.
 */
package digital.wmt.mobile.android.sdsu.ui.tickets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.databinding.FragmentTicketsBinding
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.PrefHelper

class TicketsFragment : Fragment() {
    private lateinit var binding: FragmentTicketsBinding
    private lateinit var prefs: PrefHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here because a Context is first available at attach, and onOptionsItemSelected
        // later reads the chat URL from it.
        prefs = PrefHelper(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the system does not call onCreateOptionsMenu, and the chat item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so each return to the tab is recorded again.
        Analytics.screenOpened("Tickets tab", "TicketsFragment", context)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_chat, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_chat -> {
                val chat = prefs.chatUrl
                // When no chat URL is stored or the fragment is detached, nothing happens, but the
                // item still counts as handled.
                if (isAdded && chat != null) {
                    findNavController().navigate(
                        TicketsFragmentDirections.actionGlobalWebViewFragment(chat)
                    )
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only for the chat item.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTicketsBinding.inflate(inflater, container, false)
        // Each manage-tickets button logs its screen and then launches its activity with an
        // explicit Intent.
        binding.btnManageTicketsSdsu.setOnClickListener { openTMSnapdragonStadium() }
        binding.btnManageTicketsLegion.setOnClickListener { openTMSanDiegoLegion() }
        binding.btnManageTicketsAztecs.setOnClickListener { openTMSdsuAztecs() }
        binding.btnManageTicketsWave.setOnClickListener { openTMSanDiegoWave() }

        binding.btnBuyTickets.setOnClickListener {
            // Navigation is attempted only while the fragment is attached.
            if (isAdded) {
                findNavController().navigate(TicketsFragmentDirections.actionTicketsFragmentToBuyTicketsFragment())
            }
        }

        return binding.root
    }

    private fun openTMSnapdragonStadium() {
        Analytics.screenOpened(
            "Manage Tickets (Snapdragon Stadium)",
            "PresenceSdkHostActivity",
            context
        )
        // The screen is logged before the launch, so the event is recorded even when the activity
        // is started.
        startActivity(Intent(context, PresenceSdkHostActivity::class.java))
    }

    private fun openTMSanDiegoLegion() {
        Analytics.screenOpened(
            "Manage Tickets (San Diego Legion)",
            "PSDKSanDiegoLegionActivity",
            context
        )
        startActivity(Intent(context, PSDKSanDiegoLegionActivity::class.java))
    }

    private fun openTMSdsuAztecs() {
        Analytics.screenOpened(
            "Manage Tickets (SDSU Aztecs)",
            "PSDKAztecsActivity",
            context
        )
        startActivity(Intent(context, PSDKAztecsActivity::class.java))
    }

    private fun openTMSanDiegoWave() {
        Analytics.screenOpened(
            "Manage Tickets (San Diego Wave)",
            "PSDKSanDiegoWaveActivity",
            context
        )
        startActivity(Intent(context, PSDKSanDiegoWaveActivity::class.java))
    }
}
