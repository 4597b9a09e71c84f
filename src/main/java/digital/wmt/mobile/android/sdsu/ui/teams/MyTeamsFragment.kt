/*
 * Shows the categories from MyTeamsViewModel in a vertical list and switches between three states:
 * a progress indicator, an empty message and the list. The screen starts in the loading state, and
 * each categories value refills the adapter and then picks the empty or content state. Item
 * callbacks from the adapter are passed back to the view model through updateCategories.
 */
package digital.wmt.mobile.android.sdsu.ui.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import digital.wmt.mobile.android.sdsu.databinding.FragmentTeamsBinding
import digital.wmt.mobile.android.sdsu.ui.adapters.MyTeamsAdapter
import digital.wmt.mobile.android.sdsu.utils.Analytics

class MyTeamsFragment : Fragment() {

    private lateinit var binding: FragmentTeamsBinding
    private val vmTeams by viewModels<MyTeamsViewModel>()
    /**
     * The lambda reads vmTeams only when the adapter calls it, so the lazy view model is not
     * created by the adapter's construction.
     */
    private val adapter = MyTeamsAdapter {
        vmTeams.updateCategories(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamsBinding.inflate(inflater, container, false)

        binding.listContent.adapter = adapter
        binding.listContent.layoutManager = LinearLayoutManager(context)

        // This loading state holds until the observer receives its first categories value.
        showLoading()


        // Updates stop when the view's lifecycle ends.
        vmTeams.categories.observe(viewLifecycleOwner) {
            adapter.setupItems(it)
            // An empty list shows the empty message rather than a blank list.
            if (it.isEmpty())
                showEmpty()
            else
                showContent()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen logs it again.
        Analytics.screenOpened("My Teams", "MyTeamsFragment", context)
    }

    private fun showContent() {
        binding.listContent.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.GONE
        binding.progressLoading.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.listContent.visibility = View.GONE
        binding.tvEmpty.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.GONE
    }

    private fun showLoading() {
        binding.listContent.visibility = View.GONE
        binding.tvEmpty.visibility = View.GONE
        binding.progressLoading.visibility = View.VISIBLE
    }
}
