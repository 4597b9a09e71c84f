package digital.wmt.mobile.android.sdsu.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

/**
 * Clears the field's error as soon as the user types in editText, the field's own text view.
 */
class InputTextWatcher(editText: EditText, private val textInputLayout: TextInputLayout) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        resetError(textInputLayout)
    }
}

/**
 * Removes the error text and the space kept for it.
 */
fun resetError(textInputLayout: TextInputLayout) {
    textInputLayout.error = null
    textInputLayout.isErrorEnabled = false
}

/**
 * The receiver form of resetError; its JVM name differs, as both take one TextInputLayout there.
 */
@JvmName("resetLayoutError")
fun TextInputLayout.resetError() = resetError(this)
