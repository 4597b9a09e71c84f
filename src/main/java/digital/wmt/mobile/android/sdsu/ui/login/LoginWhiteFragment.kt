/*
 * Login screen that signs users in with Firebase, either by email and password or through the
 * FirebaseUI social sign-in activity. Both paths call disableUI before starting and enableUI on
 * every failure or validation path, so the buttons are never left disabled after an error. The
 * email flow re-enables the UI in the task's completion listener. Both flows end in
 * openNextScreen, which pops back to the previous destination. Errors are shown in a simple OK
 * dialog built by showMessage.
 */
package digital.wmt.mobile.android.sdsu.ui.login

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
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.databinding.FragmentLoginWhiteBinding
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.InputTextWatcher
import digital.wmt.mobile.android.sdsu.utils.Utils
import digital.wmt.mobile.android.sdsu.utils.resetError

class LoginWhiteFragment : Fragment() {

    /**
     * Assigned in onCreateView; touching it before then (or from a click that fires earlier)
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginWhiteBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginWhiteBinding.inflate(inflater, container, false)

        binding.btnLogin.setOnClickListener {
            login()
        }

        binding.btnLoginSocial.setOnClickListener {
            signInSocial()
        }

        binding.btnForgotPassword.setOnClickListener {
            openForgotPwd()
        }

        binding.etEmail.addTextChangedListener(
            InputTextWatcher(binding.etEmail, binding.tiEmail)
        )

        binding.etPassword.addTextChangedListener(
            InputTextWatcher(binding.etPassword, binding.tiPassword)
        )

        return binding.root
    }

    private fun disableUI() {
        binding.btnLogin.isEnabled = false
        binding.btnLoginSocial.isEnabled = false
        binding.progressView.visibility = View.VISIBLE
    }

    private fun enableUI() {
        binding.btnLogin.isEnabled = true
        binding.btnLoginSocial.isEnabled = true
        binding.progressView.visibility = View.GONE
    }

    /**
     * Fields are validated in order and only the first failure is reported: with both fields
     * empty, only the email error appears.
     */
    private fun login() {
        disableUI()
        binding.tiEmail.resetError()
        binding.tiPassword.resetError()

        // A null Editable becomes "", so it fails the empty check; a value of only spaces is not
        // "" and goes on to Firebase.
        val email: String = binding.etEmail.text?.toString() ?: ""
        val password: String = binding.etPassword.text?.toString() ?: ""

        if (email == "") {
            binding.tiEmail.error = "Email cannot be empty"
            enableUI()
        } else if (password == "") {
            binding.tiPassword.error = "Password cannot be empty"
            enableUI()
        } else {
            // The listener fires asynchronously after the request finishes, so the UI stays
            // disabled until then.
            FirebaseAuth.getInstance().signInWithEmailAndPassword(
                email, password
            ).addOnCompleteListener { authTask ->
                enableUI()
                if (authTask.isSuccessful) {
                    openNextScreen()
                } else {
                    val exception = authTask.exception
                    // Only FirebaseAuthException messages are shown verbatim; any other or null
                    // exception gets the generic text.
                    if (exception is FirebaseAuthException) {
                        showMessage("Error", exception.message ?: "Something went wrong")
                    } else {
                        showMessage("Error", "Something went wrong")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("Login (Settings)", "LoginFragment", context)
    }

    private fun showMessage(title: String, msg: String) {
        // If the fragment is detached when the callback arrives, context is null and no dialog is
        // shown.
        context?.let {
            MaterialAlertDialogBuilder(it).setTitle(title).setMessage(msg)
                .setPositiveButton("OK") { di, _ ->
                    di.dismiss()
                }.create().show()
        }
    }

    /**
     * Registered as a property initializer so it runs during construction, which AndroidX requires
     * to happen before the fragment is created.
     */
    private val signInLauncher = registerForActivityResult(
        FirebaseAuthUIActivityResultContract()
    ) { res ->
        onSignInResult(res)
    }

    private fun signInSocial() {
        disableUI()
        val signInIntent = Utils.getSocialSignInIntent(R.style.Theme_SnapdragonStadium_Light, null)
        signInLauncher.launch(signInIntent)
    }

    private fun onSignInResult(result: FirebaseAuthUIAuthenticationResult) {
        val response = result.idpResponse
        // On success the UI is left disabled, since the screen is about to be popped.
        if (result.resultCode == Activity.RESULT_OK) {
            val user = FirebaseAuth.getInstance().currentUser
            Log.d("LoginFragment", "Logged in as ${user?.email}")
            openNextScreen()
        } else {
            enableUI()
            // A null response means the user backed out of the sign-in flow, so the buttons are
            // re-enabled silently with no dialog.
            if (response != null) {
                val msg = response.error?.message ?: "Something went wrong"
                showMessage("Error", msg)
                Log.e("LoginFragment", response.error?.errorCode.toString())
            }
        }
    }

    private fun openNextScreen() {
        // Guards against results arriving after the fragment was removed, when findNavController
        // would throw.
        if (isAdded)
            findNavController().navigateUp()
    }

    private fun openForgotPwd() {
        if (isAdded)
            findNavController().navigate(
                LoginWhiteFragmentDirections.actionLoginWhiteFragmentToResetPwdWhiteFragment()
            )
    }
}
