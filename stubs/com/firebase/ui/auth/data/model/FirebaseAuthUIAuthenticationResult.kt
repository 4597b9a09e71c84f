// Stand-in for FirebaseUI Auth's FirebaseAuthUIAuthenticationResult
// (com.firebase.ui.auth.data.model): what the sign-in screen of the AuthUI stand-in answered, its
// activity result code and its IdpResponse (null when the user backed out).
package com.firebase.ui.auth.data.model

import com.firebase.ui.auth.IdpResponse

data class FirebaseAuthUIAuthenticationResult(
    val resultCode: Int,
    val idpResponse: IdpResponse?
)
