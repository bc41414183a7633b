package com.cysanex.fid.android.domain.models.service.models

/**
 * A physical store with the services it offers. Every field has a default, so a store can be built
 * from the fields a response holds.
 */
data class Store(
    val id: String = "",
    val name: String = "",
    val banner: String = "",
    val phoneNumber: String = "",
    val format: String = "",
    val type: String = "",
    val passDays: List<Boolean> = emptyList(),
    val address: StoreAddress? = null,
    val openingPattern: List<OpeningPattern> = emptyList(),
    val openingExceptionalPattern: List<OpeningExceptionalPattern> = emptyList(),
    val storeServices: List<StoreService> = emptyList(),
    val gln: String = "",
    val anabelKey: String = "",
    val distance: Double = 0.0,
    val minOrderAmount: String = "",
    val paymentOnSiteActivated: Boolean = false,
    val isLoyaltyActivated: Boolean = false,
    val paymentChoices: List<OnSitePaymentType> = emptyList(),
    val schedulesInformations: SchedulesInformations = SchedulesInformations(),
) {
    /** The names most callers read the id and the type under. */
    val storeId: String get() = id

    val storeType: String get() = type
}
