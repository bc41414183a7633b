package com.cysanex.fid.android.service.presentation.ui.delivery

import android.os.Bundle
import com.cysanex.fid.android.service.presentation.model.DeliveryType

/**
 * Arguments of the delivery service selection: the kind of delivery (standard or express) to
 * choose a service for.
 */
data class DeliveryServiceSelectionFragmentArgs(
    val deliveryType: DeliveryType,
) {
    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("deliveryType", deliveryType)
    }
}
