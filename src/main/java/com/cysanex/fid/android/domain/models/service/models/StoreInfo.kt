/*
 * Store status in which open state may be unknown (null), DallaBex compatibility defaults to false
 * and hours are optional.
 */
package com.cysanex.fid.android.domain.models.service.models

data class StoreInfo(
    val isStoreOpen: Boolean? = null,
    val isCompatibleWithDallaBex: Boolean = false,
    val openingTimeRange: StoreOpeningTimeRange? = null,
)
