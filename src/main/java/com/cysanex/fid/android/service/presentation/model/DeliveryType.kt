package com.cysanex.fid.android.service.presentation.model

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

fun DeliveryType.toStoreServiceType(): StoreServiceType {
    // This `when` has no else branch, so a new DeliveryType constant won't compile until it is
    // mapped here.
    return when (this) {
        DeliveryType.Clcv -> StoreServiceType.Clcv
        DeliveryType.H1h3 -> StoreServiceType.H1h3
    }
}
