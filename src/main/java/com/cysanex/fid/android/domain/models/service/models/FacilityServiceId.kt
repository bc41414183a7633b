package com.cysanex.fid.android.domain.models.service.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identifier of a store's service (facility), as the basket and store APIs send it.
 */
@Parcelize
@JvmInline
value class FacilityServiceId(val value: String = "") : Parcelable {

    companion object {
        fun of(value: String): FacilityServiceId = FacilityServiceId(value)

        fun from(value: String): FacilityServiceId = FacilityServiceId(value)

        fun fromString(value: String): FacilityServiceId = FacilityServiceId(value)
    }
}
