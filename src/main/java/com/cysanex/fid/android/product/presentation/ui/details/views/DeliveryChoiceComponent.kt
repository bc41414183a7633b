/*
 * Renders a column of delivery options, one row per service set, choosing for each an unavailable
 * row or a selectable row. DeliveryChoiceComponent walks the list in order and passes each item,
 * with the shared modifier and both callbacks, to ServiceSetComponentFactory, which branches on
 * the availability flag. A row click hands the whole ServiceSet back, while the info tap passes
 * only its relay-point eligibility flag.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.ServiceSetComponent
import com.cysanex.fid.android.design.components.compose.ServiceSetUnavailableComponent
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun DeliveryChoiceComponent(modifier: Modifier = Modifier, deliveryChoices: List<ServiceSet>, onDeliveryChoiceClicked: (ServiceSet) -> Unit = {}, onInfoClicked: (Boolean) -> Unit = {}) {
  // The modifier is applied to each choice, not to the column itself.
  Column {
      // An empty list yields an empty column, which is what the preview shows.
      for (index in deliveryChoices.indices) {
          ServiceSetComponentFactory(modifier, deliveryChoices[index], onDeliveryChoiceClicked, onInfoClicked)
      }
  }
}

@Preview
@Composable
private fun DeliveryChoiceComponentPreview() {
  oneAppTheme {
      DeliveryChoiceComponent(deliveryChoices = emptyList())
  }
}

@Composable
private fun ServiceSetComponentFactory(modifier: Modifier = Modifier, serviceSet: ServiceSet, onClick: (ServiceSet) -> Unit = {}, onInfoClicked: (Boolean) -> Unit = {}) {
  // Unavailable sets get no click handlers, so neither callback can fire for them.
  if (serviceSet.isNotAvailableFlag)
    ServiceSetUnavailableComponent(modifier, stringResource(AppR.string.pdp_unavailable, serviceSet.titleString))
  else
    ServiceSetComponent(decription = serviceSet.titleString,
      modifier = modifier,
      isSelected = serviceSet.isSelectedFlag,
      isDisplayInfoShown = serviceSet.isDisplayInfoShown,
      badgeText = serviceSet.subtitleText,
      badgeTextBg = ColorPalette.color25,
      onClick =  { onClick(serviceSet) },
      onClickInfo = { onInfoClicked(serviceSet.isRelayPointEligibleFlag) })
}
