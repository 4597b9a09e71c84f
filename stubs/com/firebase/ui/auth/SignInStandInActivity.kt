// Stand-in for FirebaseUI Auth's sign-in screen (com.firebase.ui.auth), opened by the sign-in intent
// of the AuthUI stand-in. A plain Activity whose UI is built in code: the logo (when the intent
// names one), a title and one button per provider given ("Sign in with Google", "Sign in with
// Facebook", "Sign in with Twitter"). A button signs that provider's user in through the FirebaseAuth
// stand-in (display name "Google user", email "google.user@example.com", and so on) and finishes
// with RESULT_OK and an IdpResponse; if the FirebaseAuth stand-in refuses, it finishes with
// RESULT_CANCELED and an IdpResponse carrying the error. Back finishes with RESULT_CANCELED and no
// response. Declared in the manifest (exported="false", intent filter AuthUI.ACTION_SIGN_IN).
package com.firebase.ui.auth

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException

class SignInStandInActivity : Activity() {

    private val buttons = ArrayList<Button>()
    private var signingIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val theme = intent.getIntExtra(AuthUI.EXTRA_THEME, 0)
        if (theme != 0) setTheme(theme)
        super.onCreate(savedInstanceState)

        val providers = intent.getStringArrayListExtra(AuthUI.EXTRA_PROVIDERS) ?: arrayListOf()
        val padding = (16 * resources.displayMetrics.density).toInt()

        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        val logo = intent.getIntExtra(AuthUI.EXTRA_LOGO, 0)
        if (logo != 0) {
            column.addView(ImageView(this).apply { setImageResource(logo) })
        }
        column.addView(TextView(this).apply {
            text = "Sign in"
            textSize = 22f
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, padding)
        })
        providers.forEach { providerId ->
            val button = Button(this).apply {
                text = "Sign in with ${labelOf(providerId)}"
                tag = providerId
                setOnClickListener { signIn(providerId) }
            }
            buttons.add(button)
            column.addView(
                button,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        setContentView(ScrollView(this).apply { addView(column) })

        val alwaysShow = intent.getBooleanExtra(AuthUI.EXTRA_ALWAYS_SHOW, false)
        if (savedInstanceState == null && !alwaysShow && providers.size == 1) {
            signIn(providers[0])
        }
    }

    private fun signIn(providerId: String) {
        if (signingIn) return
        signingIn = true
        buttons.forEach { it.isEnabled = false }
        val label = labelOf(providerId)
        val email = "${label.lowercase()}.user@example.com"
        FirebaseAuth.getInstance()
            .signInWithProvider(providerId, "$label user", email)
            .addOnCompleteListener { task ->
                if (isFinishing || isDestroyed) return@addOnCompleteListener
                if (task.isSuccessful) {
                    setResult(RESULT_OK, IdpResponse(providerId, email, null).toIntent())
                } else {
                    val e = task.exception
                    val code = if (e is FirebaseAuthException &&
                        e.errorCode == "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL"
                    ) FirebaseUiException.ACCOUNT_CONFLICT else FirebaseUiException.UNKNOWN_ERROR
                    val error = FirebaseUiException(code, e?.message ?: "Sign-in failed")
                    setResult(RESULT_CANCELED, IdpResponse(providerId, email, error).toIntent())
                }
                finish()
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun labelOf(providerId: String): String = when (providerId) {
        AuthUI.GOOGLE_PROVIDER -> "Google"
        AuthUI.FACEBOOK_PROVIDER -> "Facebook"
        AuthUI.TWITTER_PROVIDER -> "Twitter"
        else -> providerId
    }
}
