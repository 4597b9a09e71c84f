// Stand-in for the ticketing SDK's purchase screen (com.dranotix.purchase), opened by the
// TicketmasterPurchase stand-in. A billing stand-in with its UI built in code: it shows the event id
// and where the buyer came from, and says that no order can complete here. Its "Buy tickets" button
// answers unpaid: no order is placed, and the screen's result stays RESULT_CANCELED. Declared in the
// manifest (exported="false").
package com.dranotix.purchase

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

class TicketmasterPurchaseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)

        val eventId = intent.getStringExtra(EXTRA_EVENT_ID) ?: ""
        val cameFrom = intent.getStringExtra(EXTRA_CAME_FROM)
        val padding = (16 * resources.displayMetrics.density).toInt()

        val column = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        fun line(text: String, size: Float = 16f): TextView = TextView(this).apply {
            this.text = text
            textSize = size
            setPadding(0, padding / 2, 0, padding / 2)
        }
        column.addView(line("Ticket purchase", 22f))
        column.addView(line("Event: $eventId"))
        column.addView(line("Came from: ${cameFrom ?: "(not given)"}"))
        column.addView(line(NO_ORDER_TEXT))
        val answer = line("")
        column.addView(Button(this).apply {
            text = "Buy tickets"
            setOnClickListener { answer.text = UNPAID_TEXT }
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        column.addView(answer)
        setContentView(ScrollView(this).apply { addView(column) })
    }

    companion object {
        /** The event id (the event's key) the purchase was opened for. */
        const val EXTRA_EVENT_ID = "com.dranotix.purchase.standin.EVENT_ID"

        /** The "came from" text given to the builder. */
        const val EXTRA_CAME_FROM = "com.dranotix.purchase.standin.CAME_FROM"

        const val NO_ORDER_TEXT =
            "No order can complete here: this purchase screen is a stand-in with no ticketing or payment service behind it."
        const val UNPAID_TEXT = "Unpaid: the order did not complete."
    }
}
