/*
 * Walks the authentication screens end to end. The black variants are reached from the splash's
 * Sign in and Create account buttons, and the white variants from Settings. The helpers keep the
 * steps in order: click settles 100 ms after each tap, type sets field text directly, and
 * waitForDialog waits for the latest AlertDialog to show. Social sign-in is answered by building
 * SignInStandInActivity from the intent the app started and feeding its result back with
 * receiveResult. FirebaseAuth's current user and passwordResetEmails are read to check outcomes.
 */
package digital.wmt.mobile.android.sdsu.ui.login

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.firebase.ui.auth.SignInStandInActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import digital.wmt.mobile.android.sdsu.MainActivity
import digital.wmt.mobile.android.sdsu.R
import digital.wmt.mobile.android.sdsu.ui.ScreensDriver
import digital.wmt.mobile.android.sdsu.ui.settings.SettingsDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Log in, sign up and reset password, black from the splash's buttons and white from Settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class SignInTest {
    @Before
    fun setUp() = ScreensDriver.setUp()

    @After
    fun tearDown() = ScreensDriver.tearDown()

    @Test
    fun signUpThenLogInAsThatUserReachesTheTabsAndSettingsShowsTheName() {
        val activity = ScreensDriver.launchToSplashButtons()
        click(activity, R.id.btn_create_account)
        ScreensDriver.waitForDestination(activity, R.id.signUpBlackFragment)
        // Name, email, password and a matching confirmation are filled in. The name is what
        // Settings later shows after "Logged in as".
        type(activity, R.id.et_name to "Ann Lee", R.id.et_email to "ann@example.com",
            R.id.et_password to "secret1", R.id.et_confirm_password to "secret1")
        click(activity, R.id.btn_register)

        ScreensDriver.waitForDestination(activity, R.id.homeFragment)
        // Settings is reached through the More tab's first row, so the username is read from the
        // real Settings screen.
        SettingsDriver.openSettings(activity)
        ScreensDriver.waitUntil("the user's name") { text(activity, R.id.tv_username) == "Logged in as Ann Lee" }

        // After logout the test waits for Settings' own Log in button to show, then checks that
        // FirebaseAuth has no current user.
        click(activity, R.id.btn_logout)
        ScreensDriver.waitUntil("signed out") { activity.findViewById<View>(R.id.btn_login).isShown }
        assertNull(FirebaseAuth.getInstance().currentUser)

        // Logging in from Settings uses the white login screen, and success returns to Settings
        // rather than to Home as in the black flow.
        click(activity, R.id.btn_login)
        ScreensDriver.waitForDestination(activity, R.id.loginWhiteFragment)
        type(activity, R.id.et_email to "ann@example.com", R.id.et_password to "secret1")
        click(activity, R.id.btn_login)

        ScreensDriver.waitForDestination(activity, R.id.settingsFragment)
        ScreensDriver.waitUntil("the user's name again") { text(activity, R.id.tv_username) == "Logged in as Ann Lee" }
    }

    @Test
    fun signUpFromSettingsReturnsToSettingsSignedIn() {
        val activity = ScreensDriver.launchToHome()
        SettingsDriver.openSettings(activity)
        // From Settings, sign-up also uses the white screen and returns to Settings with the new
        // user signed in.
        click(activity, R.id.btn_signup)
        ScreensDriver.waitForDestination(activity, R.id.signUpWhiteFragment)
        type(activity, R.id.et_name to "Eve Park", R.id.et_email to "eve@example.com",
            R.id.et_password to "secret2", R.id.et_confirm_password to "secret2")
        click(activity, R.id.btn_register)

        ScreensDriver.waitForDestination(activity, R.id.settingsFragment)
        ScreensDriver.waitUntil("the user's name") { text(activity, R.id.tv_username) == "Logged in as Eve Park" }
    }

    @Test
    fun wrongPasswordShowsTheAuthFailureMessage() {
        // An account is made first, so the failure is a wrong password and not an unknown user.
        // The message names the email.
        val activity = toLoginBlack(account = "bo@example.com" to "right1")
        type(activity, R.id.et_email to "bo@example.com", R.id.et_password to "wrong1")
        click(activity, R.id.btn_login)

        val dialog = waitForDialog()
        assertEquals("The password is wrong for bo@example.com.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Dismissing the dialog leaves the login screen in place, so the same form can be retried.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(R.id.loginBlackFragment, ScreensDriver.destination(activity))

        // Only the password is retyped; the email field keeps its earlier text.
        type(activity, R.id.et_password to "right1")
        click(activity, R.id.btn_login)
        ScreensDriver.waitForDestination(activity, R.id.homeFragment)
    }

    @Test
    fun emptyFieldShowsItsErrorAndTypingClearsIt() {
        val activity = ScreensDriver.launchToSplashButtons()
        click(activity, R.id.btn_create_account)
        ScreensDriver.waitForDestination(activity, R.id.signUpBlackFragment)

        // Register with every field empty shows the name's error. Typing clears it with no second
        // tap, so the error is checked again as the text changes.
        click(activity, R.id.btn_register)
        assertEquals("Username cannot be empty", error(activity, R.id.ti_name))
        type(activity, R.id.et_name to "Cy")
        assertNull(error(activity, R.id.ti_name))

        // Differing password and confirmation ("one1" against "two2") put the mismatch error on
        // the confirmation's layout. Matching them clears it, and the screen never leaves sign-up.
        type(activity, R.id.et_email to "cy@example.com", R.id.et_password to "one1", R.id.et_confirm_password to "two2")
        click(activity, R.id.btn_register)
        assertEquals("Passwords do not match", error(activity, R.id.ti_password_confirmation))
        type(activity, R.id.et_confirm_password to "one1")
        assertNull(error(activity, R.id.ti_password_confirmation))
        assertEquals(R.id.signUpBlackFragment, ScreensDriver.destination(activity))
    }

    @Test
    fun resetForAKnownEmailShowsSuccessAndForAnUnknownOneTheFailure() {
        val activity = toLoginBlack(account = "di@example.com" to "right1")
        click(activity, R.id.btn_forgot_password)
        ScreensDriver.waitForDestination(activity, R.id.resetPwdBlackFragment)

        // The unknown email goes first. Its failure is not recorded, since passwordResetEmails
        // ends up holding only the known address.
        type(activity, R.id.et_email to "nobody@example.com")
        click(activity, R.id.btn_reset)
        var dialog = waitForDialog()
        assertEquals("There is no account for nobody@example.com.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The first dialog must be closed. Otherwise waitForDialog could return at once with it
        // still showing as the latest dialog, before the second one appears.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        type(activity, R.id.et_email to "di@example.com")
        click(activity, R.id.btn_reset)
        dialog = waitForDialog()
        assertEquals(activity.getString(R.string.success_reset_pwd), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(listOf("di@example.com"), FirebaseAuth.passwordResetEmails)
    }

    @Test
    fun socialSignInReturnsSignedInAndBackingOutLeavesTheScreenUsable() {
        val activity = toLoginBlack()

        click(activity, R.id.btn_login_social)
        // Backing out of the sign-in screen signs nobody in. Once its result is fed back, the
        // login screen stays, its social button is enabled again and the progress view is gone.
        var signIn = signInScreen(activity)
        signIn.second.onBackPressed()
        answer(activity, signIn)
        assertEquals(R.id.loginBlackFragment, ScreensDriver.destination(activity))
        assertTrue(activity.findViewById<View>(R.id.btn_login_social).isEnabled)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress_view).visibility)

        click(activity, R.id.btn_login_social)
        signIn = signInScreen(activity)
        // The provider button is found by its tag. Waiting for isFinishing keeps the result from
        // being read before the screen has answered.
        signIn.second.window.decorView.findViewWithTag<Button>("google.com").performClick()
        ScreensDriver.waitUntil("the sign-in screen's answer") { signIn.second.isFinishing }
        answer(activity, signIn)

        ScreensDriver.waitForDestination(activity, R.id.homeFragment)
        assertEquals("Google user", FirebaseAuth.getInstance().currentUser?.displayName)
    }

    /** The splash's Sign in, with an account made beforehand when one is given. */
    private fun toLoginBlack(account: Pair<String, String>? = null): MainActivity {
        // The account is made, given 100 ms to settle and then signed out, so the flow starts with
        // nobody signed in.
        account?.let { (email, password) ->
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
            ScreensDriver.settle(100)
            FirebaseAuth.getInstance().signOut()
        }
        val activity = ScreensDriver.launchToSplashButtons()
        click(activity, R.id.btn_sign_in)
        ScreensDriver.waitForDestination(activity, R.id.loginBlackFragment)
        return activity
    }

    /** The FirebaseUI stand-in's screen that the app asked for, started as the system would. */
    private fun signInScreen(activity: MainActivity): Pair<android.content.Intent, Activity> {
        // nextStartedActivityForResult takes the recorded start off the queue, so each call needs
        // a new tap on the social button first.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInStandInActivity::class.java.name, started.intent.component?.className)
        // The intent is kept alongside the built activity because receiveResult matches the result
        // to its request by that intent.
        return started.intent to Robolectric.buildActivity(SignInStandInActivity::class.java, started.intent).setup().get()
    }

    private fun answer(activity: MainActivity, signIn: Pair<android.content.Intent, Activity>) {
        val screen = shadowOf(signIn.second)
        // The sign-in screen's result code and intent are passed back as the system would pass
        // them, then the app is let settle so it can react.
        shadowOf(activity).receiveResult(signIn.first, screen.resultCode, screen.resultIntent)
        ScreensDriver.settle()
    }

    private fun waitForDialog(): AlertDialog {
        // The safe cast lets the wait keep polling while no dialog, or a dialog of another type,
        // is the latest.
        ScreensDriver.waitUntil("a message") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Each tap is followed by a 100 ms settle, so the navigation or validation it starts can
        // run before the next step.
        ScreensDriver.settle(100)
    }

    /**
     * Text is set without settling. The error checks read its effect right after.
     */
    private fun type(activity: MainActivity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> activity.findViewById<TextView>(id).text = text }

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Returns null when the layout shows no error, which the tests assert after typing.
     */
    private fun error(activity: MainActivity, id: Int) = activity.findViewById<TextInputLayout>(id).error?.toString()
}
