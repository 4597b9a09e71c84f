/*
 * Binds a PageBlock to nothing: bind leaves the inflated stub layout as created, whatever block it
 * receives.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemStubBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class StubHolder(private val binding: ItemStubBinding)
    : WMTHolder<PageBlock>(binding){

    override fun bind(item: PageBlock) {
        // Do nothing
    }
}
