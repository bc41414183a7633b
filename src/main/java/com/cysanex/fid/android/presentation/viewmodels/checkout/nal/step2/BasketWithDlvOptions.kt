/*
 * Pairs a basket with its delivery options, each flagged as selected or not.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2

import com.cysanex.fid.android.domain.models.basket.Basket

data class BasketWithDlvOptions(
    val basket: Basket,
    val selectableDeliveryOptions: List<SelectableDeliveryOption>
)
