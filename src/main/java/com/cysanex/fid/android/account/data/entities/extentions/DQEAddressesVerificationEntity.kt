package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.data.entities.DQEAddressVerificationEntity
import com.cysanex.fid.android.domain.models.LatLon

/**
 * Transforms a `DQEAddressVerificationEntity` into a domain entity `DQEAddressDomain`.
 * Returns the transformed domain entity.
 */
fun DQEAddressVerificationEntity.toDomain(): DQEAddressDomain =
    DQEAddressDomain(
        label = address.orEmpty(),
        input = String(),
        postalCode = postalCode.orEmpty(),
        city = city.orEmpty(),
        latitude = latitude?.toDoubleOrNull() ?: 0.0,
        longitude = longitude?.toDoubleOrNull() ?: 0.0,
        country = country.orEmpty(),
    )

/**
 * A missing or non-numeric coordinate yields 0.0 rather than failing.
 */
fun DQEAddressVerificationEntity.toLocationDomain(): LatLon =
    LatLon(
        latitude = latitude?.toDoubleOrNull() ?: 0.0,
        longitude = longitude?.toDoubleOrNull() ?: 0.0,
    )

/**
 * Transforms a `List(DQEAddressVerificationEntity` list into a domain entity `(DQEAddressDomain)` list
 */
fun List<DQEAddressVerificationEntity>.toDomain(): List<DQEAddressDomain> =
    map {
        // Each item goes through the single-entity mapping, so input stays empty and isApproximate
        // is not set.
        it.toDomain()
    }
