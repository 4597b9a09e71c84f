// Stand-in for the ticketing SDK's ticket-management view (the "Presence SDK" view that the app's
// manage-tickets host activities - PresenceSdkHostActivity and the PSDK*Activity classes - put into
// the presenceSDK FrameLayout of activity_psdk_host). No app code calls the SDK view, so its
// package and members are the stand-in's own: com.dranotix.presence.PresenceSdkView, configured with
// a com.dranotix.purchase.TicketmasterConfig. The UI is built in code.
//
// There is no ticketing account service here. A sign-in keeps a session on the device only (one per
// config API key, process-wide), for the email given; the tickets of a signed-in account are the
// orders completed through the purchase stand-in, which completes none, so the list is always
// empty and says why.
//
// Members for the host activity:
//   val view = PresenceSdkView(this); binding.presenceSDK.addView(view)   (or declare it in XML)
//   view.configure(config)            - shows the sign-in form, or the tickets when signed in
//   view.signIn(email): Boolean       - false (form shows why) for a blank email or no config
//   view.showTickets()                - the tickets when signed in, else the sign-in form
//   view.signOut()                    - ends the session, shows the sign-in form
//   view.signedInEmail
// For tests: PresenceSdkView.resetStandIn() ends every session.
package com.dranotix.presence

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.dranotix.purchase.TicketmasterConfig

class PresenceSdkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var config: TicketmasterConfig? = null
        private set

    private val padding = (16 * resources.displayMetrics.density).toInt()

    /** The signed-in account's email for this view's config, or null. */
    val signedInEmail: String?
        get() = config?.let { synchronized(sessions) { sessions[sessionKey(it)] } }

    init {
        render(null)
    }

    fun configure(config: TicketmasterConfig) {
        this.config = config
        showTickets()
    }

    fun signIn(email: String): Boolean {
        val config = config
        val trimmed = email.trim()
        if (config == null) {
            render("The ticket view has no TicketmasterConfig.")
            return false
        }
        if (trimmed.isEmpty()) {
            render("Enter the email of your ${config.brandName} account.")
            return false
        }
        synchronized(sessions) { sessions[sessionKey(config)] = trimmed }
        render(null)
        return true
    }

    fun showTickets() {
        render(null)
    }

    fun signOut() {
        val config = config ?: return
        synchronized(sessions) { sessions.remove(sessionKey(config)) }
        render(null)
    }

    /** Draws the sign-in form (with [message] when given) or the signed-in account's tickets. */
    private fun render(message: String?) {
        removeAllViews()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val config = config
        val email = signedInEmail
        when {
            config == null -> column.addView(line("Ticket management is not configured.", 16f))
            email == null -> {
                column.addView(line("Sign in to your ${config.brandName} account", 20f).apply {
                    setTextColor(config.brandColor)
                })
                val field = EditText(context).apply { hint = "Email" }
                column.addView(field, fullWidth())
                column.addView(Button(context).apply {
                    text = "Sign in"
                    setOnClickListener { signIn(field.text?.toString() ?: "") }
                }, fullWidth())
                message?.let { column.addView(line(it, 14f).apply { setTextColor(Color.RED) }) }
            }
            else -> {
                column.addView(line("My ${config.brandName} tickets", 20f).apply {
                    setTextColor(config.brandColor)
                })
                column.addView(line("Signed in as $email", 16f))
                column.addView(line(NO_TICKETS_TEXT, 16f))
            }
        }
        addView(ScrollView(context).apply { addView(column) }, LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    private fun line(text: String, size: Float): TextView = TextView(context).apply {
        this.text = text
        textSize = size
        setPadding(0, padding / 2, 0, padding / 2)
    }

    private fun fullWidth() = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    companion object {
        const val NO_TICKETS_TEXT =
            "No tickets: no order has completed for this account (the purchase stand-in completes none)."

        private val sessions = HashMap<String, String>()

        private fun sessionKey(config: TicketmasterConfig): String = config.apiKey ?: ""

        /** Ends every session. */
        @JvmStatic
        fun resetStandIn() {
            synchronized(sessions) { sessions.clear() }
        }
    }
}
