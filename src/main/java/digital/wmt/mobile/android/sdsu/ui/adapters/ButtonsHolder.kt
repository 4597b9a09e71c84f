/*
 * Binds a ButtonsBlock to two fixed buttons, one for each of the entries at index 0 and 1 of its
 * items list, and ignores any later entries. Each shown button gets its trimmed label and a click
 * listener that passes its URL to onUrlClicked.
 */
package digital.wmt.mobile.android.sdsu.ui.adapters

import androidx.core.view.isVisible
import digital.wmt.mobile.android.sdsu.data.model.ButtonsBlock
import digital.wmt.mobile.android.sdsu.data.model.PageBlock
import digital.wmt.mobile.android.sdsu.databinding.ItemButtonsBinding
import digital.wmt.mobile.android.sdsu.utils.WMTHolder

class ButtonsHolder(private val binding: ItemButtonsBinding,
                    private val onUrlClicked: (String) -> Unit) : WMTHolder<PageBlock>(binding) {

    override fun bind(item: PageBlock) {
        if (item is ButtonsBlock) {
            // A null list or a missing entry hides the button, and the label and listener from an
            // earlier bind stay on the hidden view.
            binding.btn1.isVisible = item.items?.getOrNull(0) != null
            item.items?.getOrNull(0)?.let { button ->
                binding.btn1.text = button.button_label?.trim()
                binding.btn1.setOnClickListener {
                    // A button whose URL is null does nothing when tapped.
                    button.button_url?.let { url ->
                        onUrlClicked(url)
                    }
                }
            }

            binding.btn2.isVisible = item.items?.getOrNull(1) != null
            item.items?.getOrNull(1)?.let { button ->
                binding.btn2.text = button.button_label?.trim()
                binding.btn2.setOnClickListener {
                    button.button_url?.let { url ->
                        onUrlClicked(url)
                    }
                }
            }
        }
    }
}
