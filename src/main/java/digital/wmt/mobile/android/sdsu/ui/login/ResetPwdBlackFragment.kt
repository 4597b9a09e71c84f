/*
 * Lets the user request a Firebase Authentication password reset email for the address typed into
 * the email field. Tapping the reset button runs resetPwd, which clears the previous field error,
 * locks the button behind the progress view, and then either flags an empty field or sends the
 * request. The completion listener unlocks the UI and reports the outcome in a dialog.
 */
package digital.wmt.mobile.android.sdsu.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuth
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.databinding.FragmentResetPwdBinding
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.InputTextWatcher
import digital.wmt.mobile.android.sdsu.utils.resetError

class ResetPwdBlackFragment : Fragment() {

    /**
     * Assigned in onCreateView; touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentResetPwdBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentResetPwdBinding.inflate(inflater, container, false)
        binding.btnReset.setOnClickListener {
            resetPwd()
        }
        with(binding) {
            etEmail.addTextChangedListener(InputTextWatcher(etEmail, tiEmail))
        }
        return binding.root
    }

    /**
     * Logs the screen on every resume, so coming back to this fragment is counted again.
     */
    override fun onResume() {
        super.onResume()
        // Analytics screen name
        Analytics.screenOpened("Forgot password", "ResetPwdFragment", context)
    }

    /**
     * Updates UI state for sending reset password request
     */
    private fun disableUI() {
        binding.btnReset.isEnabled = false
        binding.progressView.visibility = View.VISIBLE
    }

    /**
     * Updates UI state after sending reset password request
     */
    private fun enableUI() {
        binding.btnReset.isEnabled = true
        binding.progressView.visibility = View.GONE
    }

    /**
     * Process password reset action
     */
    private fun resetPwd() {
        resetError(binding.tiEmail)

        disableUI()

        val email = binding.etEmail.text?.toString() ?: ""

        // Only a zero-length string is rejected here; whitespace-only input is passed to Firebase
        // as it is.
        if (email == "") {
            binding.tiEmail.error = "Email cannot be empty"
            // The UI was disabled above, so this early return must re-enable it or the button
            // stays locked.
            enableUI()
            return
        }

        // do Firebase action to reset password
        val auth = FirebaseAuth.getInstance()
        // The listener runs once the request finishes, whether it succeeded or failed. enableUI
        // comes first so the button is usable again whatever the outcome.
        auth.sendPasswordResetEmail(email).addOnCompleteListener { task ->
            enableUI()
            if (task.isSuccessful) {
                showMessage("Success", getString(R.string.success_reset_pwd))
            } else {
                // Falls back to a generic text when the task failed without an exception message.
                showMessage("Error", task.exception?.message ?: "Something went wrong")
            }
        }
    }

    private fun showMessage(title: String, msg: String) {
        // When the fragment is no longer attached, context is null and no dialog is shown.
        context?.let { ctx ->
            MaterialAlertDialogBuilder(ctx)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }
}
