package digital.wmt.mobile.android.sdsu.ui.events

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.purchase.TicketmasterPurchase

import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.data.rest.gson.TMEventGson
import digital.wmt.mobile.android.sdsu.databinding.FragmentEventsBinding
import digital.wmt.mobile.android.sdsu.ui.adapters.TMEventsAdapter
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.PrefHelper
import digital.wmt.mobile.android.sdsu.utils.Status
import digital.wmt.mobile.android.sdsu.widgets.VerticalSpacing

/**
 * Lists events in a category chosen from a spinner, and asks for the next batch when the list is
 * scrolled to the bottom.
 */
class EventsFragment : Fragment() {

    private lateinit var binding: FragmentEventsBinding
    private lateinit var prefs: PrefHelper
    private val vmEvents: EventsTabViewModel by viewModels()

    /**
     * Created once per fragment instance, so the same adapter is attached again when the view is
     * recreated.
     */
    private val adapter = TMEventsAdapter {
        onEventClicked(it)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // PrefHelper needs a Context, so it is built here, before any menu callback can read it.
        prefs = PrefHelper(context)
    }

    /**
     * Called to do initial creation of a fragment. This is called after onAttach(Activity) and
     * before onCreateView(LayoutInflater, ViewGroup, Bundle). Note that this can be called while the
     * fragment's activity is still in the process of being created. As such, you can not rely on
     * things like the activity's content view hierarchy being initialized at this point.
     * @param savedInstanceState This value may be null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Initialize the contents of the Activity's standard options menu. You should place your menu
     * items in to menu. For this method to be called, you must have first called setHasOptionsMenu.
     * See Activity.onCreateOptionsMenu for more information.
     * @param menu The options menu in which you place your items.
     * @param inflater The MenuInflater object. You can use it inflate menu resources into the menu.
     * @see setHasOptionsMenu
     * @see onPrepareOptionsMenu
     * @see onOptionsItemSelected
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_chat, menu)
    }

    /**
     * This hook is called whenever an item in your options menu is selected. The default
     * implementation simply returns false to have the normal processing happen (calling the item's
     * Runnable or sending a message to its Handler as appropriate). You can use this method for any
     * items for which you would like to do processing without those other facilities.
     * @param item The menu item that was selected.
     * @return boolean Return false to allow normal menu processing to proceed, true to consume it
     * here.
     * @see onCreateOptionsMenu
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Read on every tap, so the current stored value is used. When it is null the tap is still
        // consumed but nothing opens.
        val chatUrl = prefs.chatUrl

        return when (item.itemId) {
            R.id.action_chat -> {

                // findNavController needs the fragment to be attached. The action_chat branch
                // returns true even if no navigation happens.
                if (isAdded && chatUrl != null) {
                    chatUrl.let {
                        val action = EventsFragmentDirections.actionGlobalWebViewFragment(it)
                        findNavController().navigate(action)
                    }
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view. This is optional, and
     * non-graphical fragments can return null. This will be called between onCreate(Bundle) and
     * onActivityCreated(Bundle). A default View can be returned by calling Fragment in your onCreate
     * method. Otherwise, this method returns null.
     * @param inflater The LayoutInflater object that can be used to inflate any views in the
     * fragment,
     * @param container If non-null, this is the parent view that the fragment's UI should be
     * attached to. The fragment should not add the view itself, but this can be used to generate
     * the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous
     * saved state as given here.
     * @return Return the View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEventsBinding.inflate(inflater, container, false)
        // Starts in the content state. The events observer then switches to loading or empty once
        // data arrives.
        showContent()

        // categories
        vmEvents.categories.observe(viewLifecycleOwner, { response ->

            when (response.mStatus) {
                // The filter stays hidden while categories load. It is shown for every other
                // status, with no options when mData is null.
                Status.LOADING -> binding.spinnerContainer.isVisible = false
                else -> {
                    binding.spinnerContainer.isVisible = true
                    val options = mutableListOf<String>()
                    response.mData?.forEach {
                        // Null names become empty strings rather than being skipped, so spinner
                        // positions stay aligned with the order of mData.
                        options.add(it.name.orEmpty())
                    }
                    // When detached there is no Context, and the previous spinner adapter is kept.
                    context?.let { context ->
                        val itemsSpinnerAdapter: ArrayAdapter<Any?> =
                            ArrayAdapter(
                                context,
                                R.layout.item_venue_spinner,
                                R.id.tv_title,
                                options.toTypedArray()
                            )
                        binding.spinnerEventFilter.adapter = itemsSpinnerAdapter
                    }
                }
            }
        })

        binding.spinnerEventFilter.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes the options list, which has one entry per category in
                    // mData order.
                    vmEvents.selectCategoryAt(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // nothing
                }
            }

        // setup recycler
        binding.listEvents.adapter = adapter
        binding.listEvents.layoutManager = LinearLayoutManager(context)
        binding.listEvents.addItemDecoration(VerticalSpacing(4))

        // events
        vmEvents.events.observe(viewLifecycleOwner, { wrapper ->
            val count = wrapper.mData?.size ?: 0
            when (wrapper.mStatus) {
                // While a further batch loads, existing items stay visible. The progress view
                // appears only when there is nothing to show.
                Status.LOADING -> if (count == 0) showLoading() else showContent()
                else -> {
                    // Any status other than LOADING with zero items shows the empty text.
                    if (count == 0) showEmpty() else showContent()
                }
            }
            // A null list leaves the adapter's current items untouched.
            wrapper.mData.let { events ->
                if (events != null) {
                    adapter.setupItems(events)
                    events.forEach {
                        Log.d(TAG, "${it.start_date_time} -> ${it.dateTimeFormatted} | ${it.dates?.timezone}")
                    }
                }
            }
        })

        binding.listEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // canScrollVertically(1) is false once the bottom is reached. The isLoading check
                // stops repeated scroll-state changes from requesting the same batch twice.
                if (!recyclerView.canScrollVertically(1)
                    && !vmEvents.isLoading()
                ) {
                    // request next batch
                    vmEvents.loadMoreEvents()
                }
            }
        })

        return binding.root
    }

    /**
     * Called when the fragment is visible again.
     */
    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the tab counts as another opening.
        Analytics.screenOpened(
            "Events tab",
            TAG,
            context
        )
    }

    private fun onEventClicked(item: TMEventGson) {
        // Events without a key are ignored, because the purchase flow needs an id. A missing name
        // only skips the analytics call.
        item.key?.let { eventId ->

            Log.d(TAG, "TM Event id: $eventId")

            item.name?.let { eventName ->
                Analytics.screenOpened(
                    eventName, "TicketmasterPurchaseActivity",
                    context
                )
            }
            TicketmasterPurchase.getInstance()
                .getTicketmasterPurchaseBuilder(context, eventId)
                .setCameFrom("Snapdragon Stadium Android app")
                .startPurchaseActivity()
        }
    }

    /**
     * The three show* methods keep exactly one of list, empty text and progress visible.
     */
    private fun showContent() {
        binding.apply {
            listEvents.isVisible = true
            tvEmpty.isVisible = false
            progressLoading.isVisible = false
        }
    }

    private fun showEmpty() {
        binding.apply {
            listEvents.isVisible = false
            tvEmpty.isVisible = true
            progressLoading.isVisible = false
        }
    }

    private fun showLoading() {
        binding.apply {
            listEvents.isVisible = false
            tvEmpty.isVisible = false
            progressLoading.isVisible = true
        }
    }

    companion object {
        const val TAG = "EventsFragment"
    }
}
