/*
 * Derives the two optional labels for a delivery option's fee-threshold pop-up: a common threshold
 * line with the formatted euro value, and a separate non-food line picked by delivery code.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.extension.scaleToDouble
import app.delivery.options.DeliveryOption

@Composable
internal fun DeliveryOption.toFeeThresholdTitle(): Pair<String?, String?> {
  // A missing value suppresses both labels, even for codes that would otherwise get the non-food
  // line.
  if (value == null) return null to null
  val feeThreshold = when (temporalUnit) {
    DeliveryCode.AXS, DeliveryCode.EXS, DeliveryCode.PRE, DeliveryCode.AXL ->
      stringResource(R.string.checkout_app_delivery_pop_up_cost_above_threshold_label_common,
        value?.let { scaleToDouble(it, precision = 2) }.formatEuroOrDash())

    else -> null
  }
  // AXL gets both labels, and XXL gets only the non-food one.
  val feeThresholdForNonFood = when (temporalUnit) {
    DeliveryCode.AXL -> stringResource( R.string.checkout_app_delivery_pop_up_order_above_threshold_W_typical_label)
    DeliveryCode.XXL -> stringResource( R.string.checkout_app_delivery_pop_up_order_above_threshold_P_typical_label)
    else -> null
  }
  return feeThreshold to feeThresholdForNonFood
}
