package com.cysanex.fid.android.domain.models.service.models

/**
 * One service (drive, delivery, ...) of a store. slotsJ0J1 holds the first J0 date then the first
 * J1 date, either of which may be null.
 */
data class StoreService(
    val id: String = "",
    val name: String = "",
    val label: String = "",
    val passDays: List<Boolean>? = null,
    val wording: String = "",
    val description: String = "",
    val weight: String = "",
    val category: String = "",
    val isOpen: Boolean = false,
    val type: String = "",
    val format: String = "",
    val wlecService: String = "",
    val facilityServiceId: String = "",
    val minefiCode: String = "",
    val metiReference: String = "",
    val openingDate: String = "",
    val url: String = "",
    val minOrderAmount: String = "",
    val paymentOnSiteActivated: Boolean = false,
    val isLoyaltyActivated: Boolean = false,
    val isReturnableShoppingBag: Boolean = false,
    val isYieldEligible: Boolean = false,
    val storeServiceType: StoreServiceType? = null,
    val isExpress: Boolean = false,
    val isMirror: Boolean = false,
    val deliveryFees: List<DeliveryFee> = emptyList(),
    val slotsJ0J1: List<String?> = emptyList(),
    val isRxhEligible: Boolean = false,
    val rxhDuration: Int = 120,
) {
    /** The names most callers read the id and the type under. */
    val serviceId: String get() = id

    val serviceType: String get() = type
}
