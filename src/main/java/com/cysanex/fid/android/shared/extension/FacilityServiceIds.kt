package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

/*
 * A facility service id reads "store-serviceCode-...", e.g. "0261-150-6": its service code tells
 * the kind of service, as FacilityServiceIdResolver's codes do.
 */

private val DRIVE_SERVICE_CODES = setOf("150", "294", "308", "309", "310")
private const val LAD_SERVICE_CODE = "151"
private const val H1H3_SERVICE_CODE = "288"

private val FacilityServiceId.serviceCode: String?
    get() = value.split("-").getOrNull(1)

val FacilityServiceId.isDrive: Boolean get() = serviceCode in DRIVE_SERVICE_CODES

val FacilityServiceId.isLad: Boolean get() = serviceCode == LAD_SERVICE_CODE

val FacilityServiceId.isH1h3: Boolean get() = serviceCode == H1H3_SERVICE_CODE

/** The drive's service code, which names its drive type (294 pedestrian, 308 locker, ...). */
val FacilityServiceId.driveTypeId: String? get() = serviceCode

/** The anabel key of the store of a facility service id: its first segment ("0261-150-6" gives "0261"). */
fun String.toAnabelKey(): String = substringBefore("-")

/** The anabel key of the store this facility service belongs to. */
fun FacilityServiceId.getAnabelKey(): String = value.toAnabelKey()
