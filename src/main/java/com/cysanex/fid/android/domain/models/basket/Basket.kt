/*
 * Holds an immutable snapshot of a shopping basket: amounts, discounts, offers, quantities, slot,
 * store, loyalty and service data. Every property has a default, so a no-argument call builds an
 * empty basket, and changes are made through the data-class copy.
 */
package com.cysanex.fid.android.domain.models.basket

import android.os.Parcelable

import com.cysanex.fid.android.domain.interactors.service.StoreId
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferDiscount
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type
 * here must itself be parcelable for this to compile.
 */
@Parcelize
data class Basket(
    val amounts: BasketAmounts = BasketAmounts(),
    val discounts: List<OfferDiscount> = listOf(),
    val errorMessages: List<BasketErrorMessage> = listOf(),
    val facilityServiceId: FacilityServiceId = FacilityServiceId(),
    val isEntirelyNonFood: Boolean = false,
    val loyaltyCard: BasketLoyaltyCard? = null,
    @Deprecated("Use bffOffers instead of this one.", ReplaceWith("List<Offer>"))
    val offers: List<OfferLegacy> = listOf(),
    val bffOffers: List<Offer> = listOf(),
    val pickingEligibility: PickingEligibility? = null,
    val productCount: Int = 0,
    val promotionCode: BasketPromotionCode? = null,
    val quantities: Map<String, Int> = mapOf(),
    val reference: BasketReference = BasketReference(),
    val serviceType: BasketServiceType = BasketServiceType.UNKNOWN,
    val slot: BasketSlot = BasketSlot(),
    val storeId: StoreId = StoreId(),
    val type: BasketType = BasketType.NONE,
    val stampsCount: Int? = null,
    val services: List<BasketService> = listOf(),
    val returnableBags: BasketReturnableBags? = null,
    val emittedCoupon: EmittedCoupon? = null
) : Parcelable {

    // True when at least one BFF offer has a zero quantity
    fun hasPromotedBffOffers() = bffOffers.any { it.quantity == 0 }

    companion object {
        /**
         * Because Basket is a data class, any default-built basket equals this instance, so
         * comparing against EMPTY checks structure, not identity.
         */
        val EMPTY = Basket()
    }
}
