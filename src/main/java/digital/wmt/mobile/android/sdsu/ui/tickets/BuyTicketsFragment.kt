/*
 * Shows a paged list of ticketed events and starts a ticket purchase when one is tapped.
 * onCreateView inflates the binding, attaches the adapter and observes the view model's event
 * resource. Each emission switches the view between loading, empty and content states and refills
 * the adapter. A scroll listener asks the view model for another page. The binding is lateinit, so
 * the show helpers work only after onCreateView has assigned it.
 */
package digital.wmt.mobile.android.sdsu.ui.tickets

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.purchase.TicketmasterPurchase

import digital.wmt.mobile.android.sdsu.data.rest.gson.TMEventGson
import digital.wmt.mobile.android.sdsu.databinding.FragmentBuyTicketsBinding
import digital.wmt.mobile.android.sdsu.ui.adapters.TMEventsAdapter
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.Status
import digital.wmt.mobile.android.sdsu.widgets.VerticalSpacing

class BuyTicketsFragment : Fragment() {
    private val vmEvents: BuyTicketsViewModel by viewModels()
    /**
     * The adapter is created with the fragment and forwards each tapped event to onEventClicked.
     */
    private val adapter = TMEventsAdapter { onEventClicked(it) }
    private lateinit var binding: FragmentBuyTicketsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBuyTicketsBinding.inflate(inflater, container, false)

        // The list is shown before any data arrives.
        showContent()

        binding.listEvents.adapter = adapter
        binding.listEvents.layoutManager = LinearLayoutManager(this@BuyTicketsFragment.context)
        binding.listEvents.addItemDecoration(VerticalSpacing(4))

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        vmEvents.getEvents().observe(this@BuyTicketsFragment.viewLifecycleOwner, Observer { data ->
            val itemCount = data.mData?.size ?: 0
            // Example: LOADING with 0 items shows the spinner. LOADING with 5 items keeps the list
            // visible while more load. Any other status with 0 items shows the empty text.
            if (data.mStatus == Status.LOADING) {
                if (itemCount == 0) {
                    showLoading()
                } else {
                    showContent()
                }
            } else if (itemCount == 0) {
                showEmpty()
            } else {
                showContent()
            }

            data.mData?.let {
                // Each emission passes the whole current list to the adapter.
                adapter.setupItems(it)

                it.forEach { item ->
                    Log.d("BuyTicketsFragment", "${item.start_date_time} -> ${item.dateTimeFormatted} | ${item.dates?.timezone}")
                }
            }
        })

        // Load the next page once the list can no longer scroll down
        binding.listEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // canScrollVertically(1) is also false when the list is shorter than the screen.
                // The isLoading check stops repeated page requests, because this callback runs on
                // every scroll state change.
                if (!rv.canScrollVertically(1) && !vmEvents.isLoading()) {
                    vmEvents.loadMoreEvents()
                }
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This is logged on every resume, not only the first.
        Analytics.screenOpened("Buy Tickets", "BuyTicketsFragment", context)
    }

    private fun onEventClicked(item: TMEventGson) {
        val key = item.key
        // Events without a key do nothing when tapped. A missing name skips only the analytics
        // call.
        if (key != null) {
            item.name?.let {
                Analytics.screenOpened(it, "TicketmasterPurchaseActivity", context)
            }
            TicketmasterPurchase.getInstance()
                .getTicketmasterPurchaseBuilder(context, key)
                .setCameFrom("Sample Arena Android app")
                .startPurchaseActivity()
        }
    }

    /**
     * The three show helpers each make exactly one of the list, the empty text and the progress
     * bar visible.
     */
    private fun showContent() {
        binding.listEvents.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.GONE
        binding.progressLoading.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.listEvents.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.GONE
    }

    private fun showLoading() {
        binding.listEvents.visibility = View.GONE
        binding.tvEmpty.visibility = View.GONE
        binding.progressLoading.visibility = View.VISIBLE
    }
}
