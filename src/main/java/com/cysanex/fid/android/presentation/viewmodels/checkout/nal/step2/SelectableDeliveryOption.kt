/*
 * Wraps a delivery option with a flag marking whether it is selected.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2

import com.cysanex.fid.android.domain.models.delivery.DeliveryOption

data class SelectableDeliveryOption(val deliveryOption: DeliveryOption, val isSelected: Boolean)
