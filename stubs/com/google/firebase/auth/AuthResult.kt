// Stand-in for Firebase Authentication's AuthResult (com.google.firebase.auth): the result of a
// sign-in or account creation Task of the FirebaseAuth stand-in, holding the signed-in user.
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser?)
