/*
 * Base RecyclerView holder that keeps a view binding's root and requires a typed bind.
 */
package digital.wmt.mobile.android.sdsu.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class WMTHolder <T: Any>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
}
