/*
 * Opens the system calendar's insert-event screen for an order, with a fixed title and, when
 * available, the order header's begin and end slots as event times. It is a no-argument function
 * object, so it can be passed directly as a click callback.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract

import com.cysanex.fid.android.shared_core.util.DebugTracer

import org.joda.time.DateTime

class AddToCalendarAction(private val orderItem: OrderDetailItem, private val context: Context) : () -> Unit {

    override fun invoke() {
        with(Intent(Intent.ACTION_INSERT)) {
            type = "vnd.android.cursor.item/event"
            putExtra(CalendarContract.Events.TITLE, "Carrefour")

            val orderBeginSlot =
                (orderItem as MarketPlaceOrderHeaderDetails).orderHeaderDetailsModel.orderBeginSlot
            val orderEndSlot = orderItem.orderHeaderDetailsModel.orderEndSlot

            // Times are set only when both slots are non-empty; if either is blank, the calendar
            // opens with just the title filled in.
            if (orderBeginSlot.isNotEmpty() && orderEndSlot.isNotEmpty()) {
                putExtra(
                    CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                    DateTime.parse(orderBeginSlot).millis
                ) //time in millis since epoch
                putExtra(
                    CalendarContract.EXTRA_EVENT_END_TIME,
                    DateTime.parse(orderEndSlot).millis
                ) //time in millis since epoch
            }
            // If no app handles the intent, startActivity throws, and the failure is only logged.
            try {
                context.startActivity(this)
            } catch (e: java.lang.Exception) {
                DebugTracer.error(message = "No Calendar application available", throwable = e)
            }
        }
    }

}
