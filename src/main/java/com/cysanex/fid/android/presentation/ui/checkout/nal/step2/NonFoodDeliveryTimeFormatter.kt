/*
 * Builds the French delivery-time text for the non-food checkout step, from concrete dates when
 * they are known and from durations otherwise. When both dates are set the result is a "between"
 * string, and when only the minimum date is set it is a "starting with" string that includes the
 * hour. With no minimum date, hour-based durations are turned into whole days, and any non-hour
 * unit yields null. The three date formatters are created once at file level and reused by every
 * call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import android.content.Context

import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.delivery.DeliveryDuration
import com.cysanex.fid.android.domain.models.delivery.DeliveryTemporalUnit

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

/**
 * Locale.FRANCE makes the weekday and month abbreviations French, whatever the device locale is.
 */
private val formatterWithMonth = SimpleDateFormat("EEE dd MMM", Locale.FRANCE)
private val formatterWithoutMonth = SimpleDateFormat("EEE dd", Locale.FRANCE)
private val formatterWithHour = SimpleDateFormat("EEE dd MMM à HH:mm", Locale.FRANCE)

internal fun formatDeliveryTime(
    context: Context,
    deliveryDurationMin: DeliveryDuration,
    deliveryDurationMax: DeliveryDuration,
    deliveryDateMin: DateTime?,
    deliveryDateMax: DateTime?
): String? {
    return if (deliveryDateMin != null && deliveryDateMax != null) {
        // When the x0() values of both dates match, the start date is printed without a month, so
        // only the end date carries it.
        val dateFormatter = if (deliveryDateMin.x0() == deliveryDateMax.x0()) {
            formatterWithoutMonth
        } else {
            formatterWithMonth
        }
        context.getString(
            R.string.checkout_non_food_delivery_between,
            dateFormatter.format(deliveryDateMin.q()),
            formatterWithMonth.format(deliveryDateMax.q())
        )
    } else if (deliveryDateMin != null) {
        // Only reached with a minimum date; a maximum date without a minimum falls through to the
        // duration branch instead.
        context.getString(
            R.string.checkout_non_food_delivery_starting_with,
            formatterWithHour.format(deliveryDateMin.q())
        )
    } else {
        // Durations are given in hours and displayed in days
        when (deliveryDurationMin.temporalUnit) {
            DeliveryTemporalUnit.HOURS -> {
                // toDays truncates, so 50 hours gives 2 days and 23 hours gives 0.
                val minDays = TimeUnit.HOURS.toDays(deliveryDurationMin.value)
                when (deliveryDurationMax.temporalUnit) {
                    DeliveryTemporalUnit.HOURS ->
                        context.getString(
                            R.string.checkout_non_food_delivery_description,
                            minDays,
                            TimeUnit.HOURS.toDays(deliveryDurationMax.value)
                        )
                    // Both durations must be in hours; mixed units produce null, as does a minimum
                    // in OTHER.
                    DeliveryTemporalUnit.OTHER ->
                        null
                }
            }
            DeliveryTemporalUnit.OTHER ->
                null
        }
    }
}
