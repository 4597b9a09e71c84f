// Stand-in for the ticketing SDK's purchase entry point, com.dranotix.purchase.TicketmasterPurchase,
// written from the app's callers (EventsFragment, BuyTicketsFragment). A billing stand-in: the
// builder's startPurchaseActivity opens TicketmasterPurchaseActivity (a plain stand-in screen) for
// the event id and "came from" text; that screen answers unpaid, and no order ever completes.
package com.dranotix.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent

class TicketmasterPurchase private constructor() {

    fun getTicketmasterPurchaseBuilder(context: Context?, eventId: String): Builder =
        Builder(context, eventId)

    class Builder internal constructor(private val context: Context?, private val eventId: String) {
        private var cameFrom: String? = null

        /** Where the buyer came from, shown on the purchase screen. */
        fun setCameFrom(cameFrom: String?): Builder {
            this.cameFrom = cameFrom
            return this
        }

        /** Opens the purchase screen for the event. */
        fun startPurchaseActivity() {
            val context = requireNotNull(context) { "A Context is needed to start the purchase" }
            val intent = Intent(context, TicketmasterPurchaseActivity::class.java)
                .putExtra(TicketmasterPurchaseActivity.EXTRA_EVENT_ID, eventId)
                .putExtra(TicketmasterPurchaseActivity.EXTRA_CAME_FROM, cameFrom)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        private val instance = TicketmasterPurchase()

        @JvmStatic
        fun getInstance(): TicketmasterPurchase = instance
    }
}
