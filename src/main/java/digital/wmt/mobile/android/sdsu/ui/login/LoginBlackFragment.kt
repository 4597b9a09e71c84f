/*
 * Signs the user in either with email and password through FirebaseAuth, or through a FirebaseUI
 * social-provider activity started from an activity-result launcher. Both paths disable the
 * buttons and show the progress view first. Failures re-enable them and, unless the user
 * cancelled, show an alert dialog. Success navigates onward through the navigation graph. The
 * launcher is created as a field initializer because AndroidX requires activity-result
 * registration during the fragment's initialization, before it is created.
 */
package digital.wmt.mobile.android.sdsu.ui.login

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.databinding.FragmentLoginBinding
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.InputTextWatcher
import digital.wmt.mobile.android.sdsu.utils.Utils
import digital.wmt.mobile.android.sdsu.utils.resetError

class LoginBlackFragment : Fragment() {
    /**
     * The binding is assigned in onCreateView, and every click handler and async callback reads
     * it, so they rely on the view having been created.
     */
    private lateinit var binding: FragmentLoginBinding
    private val signInLauncher =
            registerForActivityResult(FirebaseAuthUIActivityResultContract()) {
                Log.d(TAG, it.resultCode.toString())
                this.onSignInResult(it)
            }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.btnLogin.setOnClickListener { login() }
        binding.btnLoginSocial.setOnClickListener { signInSocial() }
        binding.btnForgotPassword.setOnClickListener { openForgotPwd() }
        binding.etEmail.addTextChangedListener(InputTextWatcher(binding.etEmail, binding.tiEmail))
        binding.etPassword.addTextChangedListener(InputTextWatcher(binding.etPassword, binding.tiPassword))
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

    override fun onResume() {
        super.onResume()
        Analytics.screenOpened("Login (Splash)", TAG, context)
    }

    private fun login() {
        // The controls are disabled before validation, so each early return below must re-enable
        // them or the form stays locked.
        disableUI()
        resetError(binding.tiEmail)
        resetError(binding.tiPassword)
        // Null text becomes an empty string, so the checks below treat a missing value and a blank
        // field the same way.
        val email = binding.etEmail.text?.toString() ?: ""
        val password = binding.etPassword.text?.toString() ?: ""
        // Email is checked first, so when both fields are empty only the email error is shown.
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
        // The completion listener runs later and re-enables the UI on both outcomes before it
        // branches on the result.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
                .addOnCompleteListener { task ->
                    enableUI()
                    if (task.isSuccessful) {
                        openNextScreen()
                    } else {
                        val ex = task.exception
                        // Only FirebaseAuthException messages reach the user; any other failure
                        // shows the generic text.
                        if (ex is FirebaseAuthException) {
                            showMessage("Error", ex.message ?: "Something went wrong")
                        } else {
                            showMessage("Error", "Something went wrong")
                        }
                    }
                }
    }

    private fun showMessage(title: String, msg: String) {
        // When the fragment has no context, the dialog is skipped silently.
        context?.also {
            MaterialAlertDialogBuilder(it).setTitle(title).setMessage(msg)
                    .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }.create().show()
        }
    }


    private fun signInSocial() {
        // The UI stays disabled until onSignInResult re-enables it on failure; after success the
        // fragment navigates away.
        disableUI()
        val intent = Utils.getSocialSignInIntent(R.style.Theme_SnapdragonStadium_Dark,
                R.drawable.logo_big_white)
        signInLauncher.launch(intent)
    }

    private fun onSignInResult(result: FirebaseAuthUIAuthenticationResult) {
        Log.d(TAG, "onSignInResult")
        val res = result.idpResponse
        if (result.resultCode == Activity.RESULT_OK) {
            val email = FirebaseAuth.getInstance().currentUser?.email
            Log.d(TAG, "Logged in as $email")
            openNextScreen()
        } else {
            enableUI()
            // A result without an IdP response means the user backed out, so only a log line is
            // written and no dialog appears.
            if (res == null) {
                Log.d(TAG, "User has canceled login")
            } else {
                showMessage("Error", res.error?.message ?: "Something went wrong")
                Log.e(TAG, res.error?.errorCode.toString())
            }
        }
    }

    private fun openNextScreen() {
        // Callbacks can arrive after the fragment is detached, and findNavController needs an
        // attached fragment, so navigation is skipped in that case.
        if (isAdded) {
            val action = LoginBlackFragmentDirections.actionLoginBlackFragmentToNavigation()
            findNavController().navigate(action)
        }
    }

    private fun openForgotPwd() {
        if (isAdded) {
            val action = LoginBlackFragmentDirections.actionLoginBlackFragmentToResetPwdBlackFragment()
            findNavController().navigate(action)
        }
    }

    companion object {
        const val TAG = "LoginFragment"
    }
}
