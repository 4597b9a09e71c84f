// Stand-in for FirebaseUI Auth's AuthUI (com.firebase.ui.auth), written from the app's callers
// (Utils.getSocialSignInIntent, SettingsFragment.signOut). The sign-in intent that
// createSignInIntentBuilder().build() gives opens SignInStandInActivity, a plain screen listing one
// button per provider given; picking one signs that provider's user in through the FirebaseAuth
// stand-in. The intent carries the action ACTION_SIGN_IN; FirebaseAuthUIActivityResultContract
// points it at SignInStandInActivity of the launching app.
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import standin.MainThreadTasks

class AuthUI private constructor() {

    /** A sign-in provider offered by the sign-in screen, named by its provider id. */
    class IdpConfig private constructor(val providerId: String) {
        class GoogleBuilder {
            fun build(): IdpConfig = IdpConfig(GOOGLE_PROVIDER)
        }

        class FacebookBuilder {
            fun build(): IdpConfig = IdpConfig(FACEBOOK_PROVIDER)
        }

        class TwitterBuilder {
            fun build(): IdpConfig = IdpConfig(TWITTER_PROVIDER)
        }
    }

    inner class SignInIntentBuilder internal constructor() {
        private val providers = ArrayList<String>()
        private var smartLockEnabled = true
        private var alwaysShowMethodScreen = false
        private var theme = 0
        private var logo = 0

        fun setAvailableProviders(idpConfigs: List<IdpConfig>): SignInIntentBuilder {
            providers.clear()
            idpConfigs.forEach { if (!providers.contains(it.providerId)) providers.add(it.providerId) }
            return this
        }

        /** Kept in the intent only: the stand-in has no saved credentials to offer. */
        fun setIsSmartLockEnabled(enabled: Boolean): SignInIntentBuilder {
            smartLockEnabled = enabled
            return this
        }

        /** When false and only one provider is given, the screen signs in with it straight away. */
        fun setAlwaysShowSignInMethodScreen(alwaysShow: Boolean): SignInIntentBuilder {
            alwaysShowMethodScreen = alwaysShow
            return this
        }

        fun setTheme(theme: Int): SignInIntentBuilder {
            this.theme = theme
            return this
        }

        fun setLogo(logo: Int): SignInIntentBuilder {
            this.logo = logo
            return this
        }

        fun build(): Intent = Intent(ACTION_SIGN_IN)
            .putStringArrayListExtra(EXTRA_PROVIDERS, ArrayList(providers))
            .putExtra(EXTRA_SMART_LOCK, smartLockEnabled)
            .putExtra(EXTRA_ALWAYS_SHOW, alwaysShowMethodScreen)
            .putExtra(EXTRA_THEME, theme)
            .putExtra(EXTRA_LOGO, logo)
    }

    fun createSignInIntentBuilder(): SignInIntentBuilder = SignInIntentBuilder()

    /** Signs out of the FirebaseAuth stand-in; the Task completes on the main thread. */
    fun signOut(context: Context): Task<Void> =
        MainThreadTasks.runVoid { FirebaseAuth.getInstance().signOut() }

    companion object {
        const val GOOGLE_PROVIDER = "google.com"
        const val FACEBOOK_PROVIDER = "facebook.com"
        const val TWITTER_PROVIDER = "twitter.com"

        /** The action of the sign-in intent (SignInStandInActivity's intent filter). */
        const val ACTION_SIGN_IN = "com.firebase.ui.auth.standin.SIGN_IN"

        internal const val EXTRA_PROVIDERS = "com.firebase.ui.auth.standin.PROVIDERS"
        internal const val EXTRA_SMART_LOCK = "com.firebase.ui.auth.standin.SMART_LOCK"
        internal const val EXTRA_ALWAYS_SHOW = "com.firebase.ui.auth.standin.ALWAYS_SHOW"
        internal const val EXTRA_THEME = "com.firebase.ui.auth.standin.THEME"
        internal const val EXTRA_LOGO = "com.firebase.ui.auth.standin.LOGO"

        private val instance = AuthUI()

        @JvmStatic
        fun getInstance(): AuthUI = instance
    }
}
