package com.cysanex.fid.android.service.presentation.model

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

/** The delivery kinds are the domain's; this name joins the service screens that import it here. */
typealias DeliveryType = com.cysanex.fid.android.domain.models.service.models.DeliveryType

fun DeliveryType.toStoreServiceType(): StoreServiceType {
    // This `when` has no else branch, so a new DeliveryType constant won't compile until it is
    // mapped here.
    return when (this) {
        DeliveryType.Clcv -> StoreServiceType.Clcv
        DeliveryType.H1h3 -> StoreServiceType.H1h3
    }
}
