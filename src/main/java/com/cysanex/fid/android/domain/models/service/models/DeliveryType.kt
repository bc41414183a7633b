package com.cysanex.fid.android.domain.models.service.models

/**
 * How a delivery store serves its orders: click and collect, or home delivery within hours.
 */
enum class DeliveryType {
    Clcv,
    H1h3
}

internal fun DeliveryType.toStoreServiceType(): StoreServiceType {
    // There is no else branch, so adding a DeliveryType case breaks compilation here until it is
    // mapped.
    return when (this) {
        DeliveryType.Clcv -> StoreServiceType.Clcv
        DeliveryType.H1h3 -> StoreServiceType.H1h3
    }
}
