// Stand-in for FirebaseUI Auth's FirebaseAuthUIActivityResultContract (com.firebase.ui.auth): starts
// the sign-in intent of the AuthUI stand-in (on SignInStandInActivity of the launching app) and reads
// its answer as a FirebaseAuthUIAuthenticationResult: the result code, and the IdpResponse the screen
// returned (null when the user backed out).
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult

class FirebaseAuthUIActivityResultContract :
    ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        val intent = Intent(input)
        if (intent.component == null) intent.setClass(context, SignInStandInActivity::class.java)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FirebaseAuthUIAuthenticationResult =
        FirebaseAuthUIAuthenticationResult(resultCode, IdpResponse.fromResultIntent(intent))
}
