// Stand-in for FirebaseUI Auth's IdpResponse (com.firebase.ui.auth): the answer of the AuthUI
// stand-in's sign-in screen, carried in its result intent: the provider and email signed in with,
// or the error that stopped the sign-in.
package com.firebase.ui.auth

import android.content.Intent

class IdpResponse internal constructor(
    val providerType: String?,
    val email: String?,
    val error: FirebaseUiException?
) {
    internal fun toIntent(): Intent = Intent()
        .putExtra(EXTRA_RESPONSE, true)
        .putExtra(EXTRA_PROVIDER, providerType)
        .putExtra(EXTRA_EMAIL, email)
        .apply {
            error?.let {
                putExtra(EXTRA_ERROR_CODE, it.errorCode)
                putExtra(EXTRA_ERROR_MESSAGE, it.message)
            }
        }

    companion object {
        private const val EXTRA_RESPONSE = "com.firebase.ui.auth.standin.RESPONSE"
        private const val EXTRA_PROVIDER = "com.firebase.ui.auth.standin.RESPONSE_PROVIDER"
        private const val EXTRA_EMAIL = "com.firebase.ui.auth.standin.RESPONSE_EMAIL"
        private const val EXTRA_ERROR_CODE = "com.firebase.ui.auth.standin.RESPONSE_ERROR_CODE"
        private const val EXTRA_ERROR_MESSAGE = "com.firebase.ui.auth.standin.RESPONSE_ERROR_MESSAGE"

        /** The response a sign-in screen put into its result intent, or null if it put none. */
        @JvmStatic
        fun fromResultIntent(resultIntent: Intent?): IdpResponse? {
            if (resultIntent == null || !resultIntent.getBooleanExtra(EXTRA_RESPONSE, false)) return null
            val error = if (resultIntent.hasExtra(EXTRA_ERROR_CODE)) {
                FirebaseUiException(
                    resultIntent.getIntExtra(EXTRA_ERROR_CODE, FirebaseUiException.UNKNOWN_ERROR),
                    resultIntent.getStringExtra(EXTRA_ERROR_MESSAGE) ?: ""
                )
            } else {
                null
            }
            return IdpResponse(
                resultIntent.getStringExtra(EXTRA_PROVIDER),
                resultIntent.getStringExtra(EXTRA_EMAIL),
                error
            )
        }
    }
}
