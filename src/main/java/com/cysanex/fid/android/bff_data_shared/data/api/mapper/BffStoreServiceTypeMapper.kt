package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

/**
 * The kind of a store service from its code, as FacilityServiceIdResolver reads the codes: the
 * drives ("150" and the pedestrian, locker and other drive codes), home delivery ("151") and the
 * non-food delivery ("288"); any other code gives null.
 */
fun String.getStoreServiceTypeFromId(): StoreServiceType? = when (this) {
    "150", "294", "308", "309", "310" -> StoreServiceType.Drive
    "151" -> StoreServiceType.Clcv
    "288" -> StoreServiceType.H1h3
    else -> null
}
