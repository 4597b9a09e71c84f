/*
 * Creates a user account in one of two ways. The first is an email form that is checked locally
 * and then sent to Firebase Auth. The second is a social sign-in flow started through FirebaseUI's
 * activity-result contract. Both ways call disableUI before starting and enableUI on failure, so
 * the progress view and both buttons show whether a request is pending. Success on either way ends
 * in openNextScreen, and every error reaches the user through a one-button dialog.
 */
package digital.wmt.mobile.android.sdsu.ui.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.UserProfileChangeRequest

import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.databinding.FragmentSignupBinding
import digital.wmt.mobile.android.sdsu.utils.Analytics
import digital.wmt.mobile.android.sdsu.utils.InputTextWatcher
import digital.wmt.mobile.android.sdsu.utils.Utils
import digital.wmt.mobile.android.sdsu.utils.resetError

class SignUpBlackFragment : Fragment() {

  private lateinit var binding: FragmentSignupBinding
  /**
   * This is registered while the fragment's fields are initialized, so the launcher exists before
   * the fragment starts. Every result, whether success or cancel, arrives in onSignInResult.
   */
  private val signInLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(FirebaseAuthUIActivityResultContract()) { res ->
        onSignInResult(res)
      }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = FragmentSignupBinding.inflate(inflater, container, false)

    binding.btnLoginSocial.setOnClickListener { signInSocial() }
    binding.btnRegister.setOnClickListener { signUp() }

    with(binding) {
      // Each watcher gets both the text field and its input layout, and signUp sets its validation
      // errors on those layouts.
      etName.addTextChangedListener(InputTextWatcher(binding.etName, binding.tiName))
      etEmail.addTextChangedListener(InputTextWatcher(binding.etEmail, binding.tiEmail))
      etPassword.addTextChangedListener(InputTextWatcher(binding.etPassword, binding.tiPassword))
      etConfirmPassword.addTextChangedListener(
          InputTextWatcher(binding.etConfirmPassword, binding.tiPasswordConfirmation))
    }

    return binding.root
  }

  override fun onResume() {
    super.onResume()
    Analytics.screenOpened("Sign Up (Splash)", TAG, this.context)
  }

  private fun signUp() {
    // The buttons are disabled first so a second tap cannot start another request. Every early
    // return below calls enableUI to undo this.
    disableUI()
    resetError(binding.tiName)
    resetError(binding.tiEmail)
    resetError(binding.tiPassword)
    resetError(binding.tiPasswordConfirmation)

    // A null editable becomes an empty string, so one equality check below covers both the null
    // case and the empty case. Input made only of whitespace counts as non-empty.
    val name = binding.etName.text?.toString() ?: ""
    val email = binding.etEmail.text?.toString() ?: ""
    val password = binding.etPassword.text?.toString() ?: ""
    val passwordConfirm = binding.etConfirmPassword.text?.toString() ?: ""
    // The checks stop at the first failure, so at most one field shows an error at a time. They
    // run in this order: name, email, password, confirmation.
    if (name == "") {
      binding.tiName.error = "Username cannot be empty"
      return enableUI()
    }
    if (email == "") {
      binding.tiEmail.error = "Email cannot be empty"
      return enableUI()
    }
    if (password == "") {
      binding.tiPassword.error = "Password cannot be empty"
      return enableUI()
    }
    if (password != passwordConfirm) {
      binding.tiPasswordConfirmation.error = "Passwords do not match"
      return enableUI()
    }

    val auth = FirebaseAuth.getInstance()
    // After the account is created, the display name is set in a second call. Navigation waits for
    // that call to complete, whether or not it succeeded.
    auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener { task ->
      if (task.isSuccessful) {
        auth.currentUser
            ?.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build())
            ?.addOnCompleteListener { openNextScreen() }
      } else {
        enableUI()
        val e = task.exception
        // Only Firebase Auth exceptions show their own message, and any other failure gets the
        // generic text.
        if (e is FirebaseAuthException) showMessage("Error", e.message ?: "Something went wrong")
        else showMessage("Error", "Something went wrong")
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
    // If the fragment has no context, no dialog is shown.
    context?.let {
      MaterialAlertDialogBuilder(it)
          .setTitle(title)
          .setMessage(msg)
          .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
          .create()
          .show()
    }
  }

  private fun signInSocial() {
    // The buttons stay disabled until onSignInResult runs.
    disableUI()
    signInLauncher.launch(
        Utils.getSocialSignInIntent(R.style.Theme_SnapdragonStadium_Dark, R.drawable.logo_big_white))
  }

  private fun onSignInResult(result: FirebaseAuthUIAuthenticationResult) {
    val response = result.idpResponse
    // Any result other than RESULT_OK re-enables the UI. When idpResponse is null, no dialog is
    // shown.
    if (result.resultCode == Activity.RESULT_OK) {
      val user = FirebaseAuth.getInstance().currentUser
      Log.d(TAG, "Logged in as " + user?.email)
      openNextScreen()
    } else {
      enableUI()
      response?.let {
        val error = it.error
        showMessage("Error", error?.message ?: "Something went wrong")
        Log.e(TAG, error?.errorCode.toString())
      }
    }
  }

  private fun openNextScreen() {
    // Both auth callbacks can finish after the fragment has been removed, so navigation only
    // happens while the fragment is still added.
    if (!isAdded) return
    val directions = SignUpBlackFragmentDirections.actionSignUpBlackFragmentToNavigation()
    findNavController().navigate(directions)
  }

  companion object {
    private const val TAG = "SignUpFragment"
  }
}
