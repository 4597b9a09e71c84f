// Stand-in for Firebase Authentication's FirebaseAuthException (com.google.firebase.auth): the
// failure of a FirebaseAuth stand-in call, with an error code and a message for the user.
package com.google.firebase.auth

class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)
