/*
 * Renders the delivery modes lazy list item. It passes the selected pickup point, the selectable
 * modes and the basket's preparation fees to deliveryModesSection, along with the actioner that
 * receives that section's events.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import delivery.DeliveryModes
import app.pickup.PickupPoint

/**
 * pickupSelected may be null and is forwarded unchanged.
 */
internal class PickupDeliveryItem(
    private val pickupSelected: PickupPoint?,
    private val selectableDeliveryModes: List<DeliveryModes.SelectableMode>,
    private val basketAmounts: BasketAmounts,
    private val actioner: (CheckoutStep2Event) -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        deliveryModesSection(
            pickupSelectedPoint = pickupSelected,
            deliveryModes = selectableDeliveryModes,
            feesPreparationAmount = basketAmounts.feesPreparationAmountValue,
            actioner = actioner,
        )
    }
}
