package com.cysanex.fid.android.domain.models

import androidx.annotation.Keep
import com.cysanex.fid.android.domain.models.service.models.StoreService

/**
 * This class represents a facility
 */
@Keep
internal data class FacilityDomain(
    val id: String,
    val name: String,
    val streetAddressOne: String,
    val streetAddressTwo: String?,
    val city: String,
    val service: StoreService?,
    val banner: String,
)
