package com.cysanex.fid.android.shared.util

import com.cysanex.fid.android.domain.models.service.models.StoreService

/**
 * The facility service id that the APIs are asked with, and the kind of a store's service, read
 * from its service code (the drive variants answer under the drive code, as in the basket).
 */
object FacilityServiceIdResolver {

    /** The selected service's id, else the default service, so that an id is always sent. */
    fun resolve(storeService: StoreService?): String =
        storeService?.facilityServiceId?.takeIf { it.isNotBlank() } ?: DEFAULT_FACILITY_SERVICE_ID

    fun isDrive(storeService: StoreService): Boolean = storeService.id in DRIVE_CODES

    fun isDelivery(storeService: StoreService): Boolean = storeService.id in DELIVERY_CODES

    fun isExpressDelivery(storeService: StoreService): Boolean = storeService.id == EXPRESS_DELIVERY_CODE

    fun isOnSiteEligible(storeService: StoreService): Boolean = storeService.paymentOnSiteActivated

    private const val DEFAULT_FACILITY_SERVICE_ID = "0261-150-6"
    private const val EXPRESS_DELIVERY_CODE = "288"
    private val DRIVE_CODES = setOf("150", "294", "308", "309", "310")
    private val DELIVERY_CODES = setOf("151", EXPRESS_DELIVERY_CODE)
}
