package com.cysanex.fid.android.service.domain.extension

import com.cysanex.fid.android.domain.models.service.models.DriveType
import com.cysanex.fid.android.domain.models.service.models.StoreService

@Suppress("MagicNumber")
fun StoreService.getDriveType(): DriveType? =
    serviceCode.toIntOrNull()?.let(DriveType::fromCode)

fun StoreService.isDataValid(): Boolean =
    facilityId.isNotBlank() && storeKey.isNotBlank()

@Suppress("MagicNumber")
fun StoreService.isDrive(): Boolean =
    getDriveType() != null

/**
 * "288" also counts as delivery, so every isH1h3 service is a delivery service too.
 */
@Suppress("MagicNumber")
fun StoreService.isDelivery(): Boolean =
    serviceCode == "151" || serviceCode == "288"

@Suppress("MagicNumber")
fun StoreService.isH1h3(): Boolean =
    serviceCode == "288"
