/*
 * Classifies a store service by the code in its facility service id, either parsed and mapped to a
 * DriveType or compared as raw text.
 */
package com.cysanex.fid.android.service.domain.extension

import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.extension.driveTypeId
import com.cysanex.fid.android.shared.extension.getAnabelKey

/** The service's code and store key, read from its facility service id ("<store key>-<service code>"). */
private val StoreService.serviceCode: String get() = FacilityServiceId(facilityServiceId).driveTypeId.orEmpty()
private val StoreService.storeKey: String get() = FacilityServiceId(facilityServiceId).getAnabelKey()

/**
 * Yields null when the code does not parse as an integer.
 */
@Suppress("MagicNumber")
fun StoreService.getDriveType(): DriveType? =
    serviceCode.toIntOrNull()?.let(DriveType::fromCode)

/**
 * Short-circuits, so a blank id never reaches store key parsing.
 */
fun StoreService.isDataValid(): Boolean =
    facilityServiceId.isNotBlank() && storeKey.isNotBlank()

@Suppress("MagicNumber")
fun StoreService.isDrive(): Boolean =
    getDriveType() != null

/**
 * Compares text, so a code of "0151" is not a delivery.
 */
@Suppress("MagicNumber")
fun StoreService.isDelivery(): Boolean =
    serviceCode == "151" || serviceCode == "288"

/**
 * Every H1h3 service is also a delivery.
 */
@Suppress("MagicNumber")
fun StoreService.isH1h3(): Boolean =
    serviceCode == "288"
