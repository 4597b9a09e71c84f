// Stand-in for FirebaseUI Auth's FirebaseUiException (com.firebase.ui.auth): the error an
// IdpResponse of the AuthUI stand-in carries, with a numeric error code and a message.
package com.firebase.ui.auth

class FirebaseUiException(val errorCode: Int, message: String) : Exception(message) {
    companion object {
        /** A failure with no more precise code. */
        const val UNKNOWN_ERROR = 0

        /** The provider's email already belongs to an account that signs in another way. */
        const val ACCOUNT_CONFLICT = 1
    }
}
