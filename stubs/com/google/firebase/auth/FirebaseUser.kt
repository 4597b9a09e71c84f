// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase.auth): an account of the
// FirebaseAuth stand-in (uid, email, display name, the provider it signs in with). updateProfile
// changes the display name kept for the account, answering through a Task on the main thread.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import standin.MainThreadTasks

class FirebaseUser internal constructor(
    val uid: String,
    val email: String?,
    displayName: String?,
    /** "password" for email/password accounts, else the social provider's id (e.g. "google.com"). */
    val providerId: String
) {
    @Volatile
    var displayName: String? = displayName
        private set

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> =
        MainThreadTasks.runVoid {
            if (request.displayNameSet) displayName = request.displayName
        }
}
