/*
 * Builds a localized delivery-time range string from a minimum and a maximum duration, giving text
 * only when both are in hours and null otherwise.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import android.content.Context
import androidx.annotation.StringRes
import com.cysanex.fid.android.domain.models.delivery.DeliveryTemporalUnit
import app.delivery.options.DeliveryDuration
import java.util.concurrent.TimeUnit

fun formatDuration(
  context: Context,
  @StringRes resId: Int,
  deliveryDurationMin: DeliveryDuration,
  deliveryDurationMax: DeliveryDuration,
): String? =
  when (deliveryDurationMin.temporalUnit) {
    DeliveryTemporalUnit.HOURS ->
      when (deliveryDurationMax.temporalUnit) {
        // Both bounds are passed as whole days, and toDays truncates, so 36 and 60 hours become 1
        // and 2.
        DeliveryTemporalUnit.HOURS ->
          context.getString(
            resId,
            TimeUnit.HOURS.toDays(deliveryDurationMin.value.toLong()),
            TimeUnit.HOURS.toDays(deliveryDurationMax.value.toLong()),
          )
        DeliveryTemporalUnit.OTHER -> null
      }
    DeliveryTemporalUnit.OTHER -> null
  }
