// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase.auth), written from the
// app's callers only. It keeps its accounts in memory for the whole process: email/password accounts
// made by createUserWithEmailAndPassword, and one account per social provider made by the FirebaseUI
// stand-in's sign-in screen. A wrong password, an unknown email, a badly formed email, an empty
// password and a second account for one email fail with a FirebaseAuthException carrying a message.
// Every call answers through a Task completed on the main thread (see standin.MainThreadTasks);
// auth state listeners are called on the main thread once when added and on every sign in or out
// (the signed-in user itself changes at once: when a sign-in Task completes, or on signOut()).
//
// For tests: FirebaseAuth.resetStandIn() forgets every account, signs out and drops the listeners;
// FirebaseAuth.passwordResetEmails lists the addresses a reset email was sent to.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import standin.MainThreadTasks

class FirebaseAuth private constructor() {

    /** Called on the main thread with the FirebaseAuth whose signed-in user may have changed. */
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    /** The signed-in user, or null when nobody is signed in. */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        MainThreadTasks.run {
            val account = synchronized(accounts) { accounts[checkedEmail(email)] }
                ?: throw FirebaseAuthException(
                    "ERROR_USER_NOT_FOUND", "There is no account for $email."
                )
            if (account.password == null) {
                throw FirebaseAuthException(
                    "ERROR_WRONG_SIGN_IN_METHOD",
                    "The account for $email signs in with ${account.user.providerId}, not a password."
                )
            }
            if (account.password != password) {
                throw FirebaseAuthException(
                    "ERROR_WRONG_PASSWORD", "The password is wrong for $email."
                )
            }
            setCurrentUser(account.user)
            AuthResult(account.user)
        }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        MainThreadTasks.run {
            val key = checkedEmail(email)
            if (password.isEmpty()) {
                throw FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password is empty.")
            }
            val user = synchronized(accounts) {
                if (accounts.containsKey(key)) {
                    throw FirebaseAuthException(
                        "ERROR_EMAIL_ALREADY_IN_USE", "An account for $email already exists."
                    )
                }
                val created = FirebaseUser(newUid(), email.trim(), null, PASSWORD_PROVIDER)
                accounts[key] = Account(created, password)
                created
            }
            setCurrentUser(user)
            AuthResult(user)
        }

    fun sendPasswordResetEmail(email: String): Task<Void> =
        MainThreadTasks.runVoid {
            val key = checkedEmail(email)
            val known = synchronized(accounts) { accounts.containsKey(key) }
            if (!known) {
                throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no account for $email.")
            }
            sentResets.add(email.trim())
        }

    /** Signs out at once; the listeners hear of it on the main thread. */
    fun signOut() {
        setCurrentUser(null)
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        // A new listener hears the current state once, unless it is removed before that.
        MainThreadTasks.post {
            if (listeners.contains(listener)) listener.onAuthStateChanged(this)
        }
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    /**
     * Signs in the account of a social provider (used by the FirebaseUI stand-in's sign-in screen).
     * The provider's account is made on its first use; it fails when its email already belongs to
     * an account of another sign-in method.
     */
    internal fun signInWithProvider(providerId: String, displayName: String, email: String): Task<AuthResult> =
        MainThreadTasks.run {
            val key = checkedEmail(email)
            val user = synchronized(accounts) {
                val existing = accounts[key]
                when {
                    existing == null -> {
                        val created = FirebaseUser(newUid(), email, displayName, providerId)
                        accounts[key] = Account(created, null)
                        created
                    }
                    existing.user.providerId == providerId -> existing.user
                    else -> throw FirebaseAuthException(
                        "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                        "An account for $email already exists with another sign-in method."
                    )
                }
            }
            setCurrentUser(user)
            AuthResult(user)
        }

    /** Each listener registered now hears of a change on the main thread, if still registered then. */
    private fun setCurrentUser(user: FirebaseUser?) {
        val changed = currentUser !== user
        currentUser = user
        if (changed) {
            for (listener in listeners) {
                MainThreadTasks.post {
                    if (listeners.contains(listener)) listener.onAuthStateChanged(this)
                }
            }
        }
    }

    private fun checkedEmail(email: String): String {
        val trimmed = email.trim()
        val at = trimmed.indexOf('@')
        if (at <= 0 || at == trimmed.length - 1 || trimmed.any { it.isWhitespace() }) {
            throw FirebaseAuthException("ERROR_INVALID_EMAIL", "\"$email\" is not an email address.")
        }
        return trimmed.lowercase()
    }

    private class Account(val user: FirebaseUser, val password: String?)

    companion object {
        private const val PASSWORD_PROVIDER = "password"

        private val instance = FirebaseAuth()
        private val accounts = LinkedHashMap<String, Account>()
        private val sentResets = CopyOnWriteArrayList<String>()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance

        /** The addresses a password reset email was sent to, oldest first. */
        @JvmStatic
        val passwordResetEmails: List<String>
            get() = sentResets.toList()

        /** Forgets every account and sent reset, signs out at once and drops all listeners. */
        @JvmStatic
        fun resetStandIn() {
            synchronized(accounts) { accounts.clear() }
            sentResets.clear()
            instance.listeners.clear()
            instance.currentUser = null
        }

        private fun newUid(): String = UUID.randomUUID().toString().replace("-", "").take(28)
    }
}
