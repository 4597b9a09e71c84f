/*
 * Runs a sign-up screen that checks four text fields, creates a Firebase email/password account,
 * sets its display name and then navigates up. A social sign-in path goes through a FirebaseUI
 * activity result launcher instead. Both paths call disableUI before starting auth work. Each
 * failure path calls enableUI again. Success paths leave the controls disabled and call
 * openNextScreen, which navigates up only while the fragment is attached.
 */
package digital.wmt.mobile.android.sdsu.ui.signup

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.UserProfileChangeRequest
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.databinding.FragmentSignupWhiteBinding
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.InputTextWatcher
import digital.wmt.mobile.android.sdsu.utils.resetError
import digital.wmt.mobile.android.sdsu.utils.Utils

class SignUpWhiteFragment : Fragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before the view is created
     * throws.
     */
    private lateinit var binding: FragmentSignupWhiteBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSignupWhiteBinding
            .inflate(inflater, container, false)

        binding.btnLoginSocial.setOnClickListener {
            signInSocial()
        }

        binding.btnRegister.setOnClickListener {
            signUp()
        }

        binding.etName.addTextChangedListener(
            InputTextWatcher(binding.etName, binding.tiName)
        )
        binding.etEmail.addTextChangedListener(
            InputTextWatcher(binding.etEmail, binding.tiEmail)
        )
        binding.etPassword.addTextChangedListener(
            InputTextWatcher(
                binding.etPassword,
                binding.tiPassword
            )
        )
        binding.etConfirmPassword.addTextChangedListener(
            InputTextWatcher(
                binding.etConfirmPassword,
                binding.tiPasswordConfirmation
            )
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs when returning from the social sign-in activity, so the screen is
        // logged again then.
        Analytics.screenOpened("Sign Up (Settings)", "SignUpFragment", context)
    }

    /**
     * Checks run in order: name, email, password, match. The first failing check sets its error
     * and returns, so at most one field shows an error. For example, an empty name together with
     * mismatched passwords reports only the name.
     */
    private fun signUp() {
        // Buttons are disabled before anything else, so repeated taps cannot start a second
        // request. Every early return below re-enables them.
        disableUI()
        binding.tiName.resetError()
        binding.tiEmail.resetError()
        binding.tiPassword.resetError()
        binding.tiPasswordConfirmation.resetError()

        // A null text becomes an empty string. The checks compare against "" exactly, so a value
        // of only spaces passes.
        val name = binding.etName.text?.toString() ?: ""
        val email = binding.etEmail.text?.toString() ?: ""
        val password = binding.etPassword.text?.toString() ?: ""
        val passwordConfirm = binding.etConfirmPassword.text?.toString() ?: ""

        if (name == "") {
            binding.tiName.error = "Username cannot be empty"
            enableUI()
            return
        }

        if (email == "") {
            binding.tiEmail.error = "Email cannot be empty"
            enableUI()
            return
        }

        if (password == "") {
            binding.tiPassword.error = "Password cannot be empty"
            enableUI()
            return
        }

        // The confirmation is compared only after the password is known to be non-empty.
        if (password != passwordConfirm) {
            binding.tiPasswordConfirmation.error = "Passwords do not match"
            enableUI()
            return
        }

        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // After a successful create, the new user is the current user, and the name is
                    // applied in a second request. Navigation waits for that update to complete,
                    // whether or not it succeeds.
                    val user = auth.currentUser
                    val profileUpdate = UserProfileChangeRequest.Builder()
                        .setDisplayName(name)
                        .build()
                    user?.updateProfile(profileUpdate)
                        ?.addOnCompleteListener {
                            openNextScreen()
                        }
                } else {
                    enableUI()
                    val exception = task.exception
                    // Only Firebase auth errors show their own message; any other exception shows
                    // the generic text.
                    if (exception is FirebaseAuthException) {
                        showMessage("Error", exception.message ?: "Something went wrong")
                    } else {
                        showMessage("Error", "Something went wrong")
                    }
                }
            }
    }

    private fun disableUI() {
        binding.progressView.visibility = View.VISIBLE
        binding.btnRegister.isEnabled = false
        binding.btnLoginSocial.isEnabled = false
    }

    private fun enableUI() {
        binding.progressView.visibility = View.GONE
        binding.btnRegister.isEnabled = true
        binding.btnLoginSocial.isEnabled = true
    }

    private fun showMessage(title: String, msg: String) {
        // When the fragment has no context, for example after detaching, no dialog is shown.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    private fun signInSocial() {
        disableUI()
        val signInIntent = Utils.getSocialSignInIntent(R.style.Theme_SnapdragonStadium_Light, null)
        signInLauncher.launch(signInIntent)
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being created, which the Activity Result API requires before the fragment starts.
     */
    private val signInLauncher = registerForActivityResult(
        FirebaseAuthUIActivityResultContract()
    ) { res ->
        onSignInResult(res)
    }

    private fun onSignInResult(result: FirebaseAuthUIAuthenticationResult) {
        val response = result.idpResponse

        if (result.resultCode == Activity.RESULT_OK) {
            val user = FirebaseAuth.getInstance().currentUser
            Log.d("SignUpFragment", "Logged in as ${user?.email}")
            openNextScreen()
        } else {
            // If the result carries no response, only the buttons are re-enabled and no message
            // appears.
            enableUI()
            if (response != null) {
                showMessage("Error", response.error?.message ?: "Something went wrong")
                Log.e("SignUpFragment", response.error?.errorCode.toString())
            }
        }
    }

    private fun openNextScreen() {
        // Auth callbacks can arrive after the fragment has left the screen, and findNavController
        // would fail then, so navigation is skipped.
        if (isAdded) {
            // go back
            findNavController().navigateUp()
        }
    }
}
