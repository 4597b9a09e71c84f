// Stand-in for Firebase Authentication's UserProfileChangeRequest and its Builder
// (com.google.firebase.auth): the profile change that FirebaseUser.updateProfile of the stand-in
// applies (the display name, when it was set on the builder).
package com.google.firebase.auth

class UserProfileChangeRequest private constructor(
    val displayName: String?,
    internal val displayNameSet: Boolean
) {
    class Builder {
        private var displayName: String? = null
        private var displayNameSet = false

        fun setDisplayName(displayName: String?): Builder {
            this.displayName = displayName
            displayNameSet = true
            return this
        }

        fun build(): UserProfileChangeRequest = UserProfileChangeRequest(displayName, displayNameSet)
    }
}
