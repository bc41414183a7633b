/*
 * Models a basket list payload for kotlinx.serialization decoding. The outer class and Data
 * declare no properties and only group BffBasket by name, while BffBasket holds the fields of one
 * basket. With no @SerialName annotations, each JSON key must match its Kotlin property name
 * exactly.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class BffBasketListResponse {

    /**
     * Data declares no properties of its own and serves only to scope BffBasket under a shared
     * name.
     */
    @Keep
    @Serializable
    class Data {

        /**
         * Every property is nullable and has no default, so the payload may send null for any
         * field. Whether an absent key is accepted depends on the Json configuration, for example
         * explicitNulls set to false. Dates such as creationDate and lastModified stay raw
         * strings, and money totals are Amount objects, so this class does no parsing or
         * arithmetic.
         */
        @Keep
        @Serializable
        data class BffBasket(
            val amountToNextDeliveryThreshold: Amount?,
            val basketStampsCount: Int?,
            val co2: Co2?,
            val creationDate: String?,
            val discounts: List<BffDiscount>?,
            val emittedCoupon: EmittedCoupon?,
            val errorMessages: List<ErrorMessage>?,
            val facilityServiceId: String?,
            val id: String?,
            val isFullNonFood: Boolean?,
            val isPro: Boolean?,
            val lastModified: String?,
            val loyaltyCard: LoyaltyCard?,
            val maxQuantityBuyablePerOffer: Int?,
            val nextThresholdDeliveryAmount: Amount?,
            val nextThresholdDeliveryLevel: Int?,
            val offers: List<Offer>?,
            val offersCount: Int?,
            val offersStampsCount: Int?,
            val pickingEligibility: String?,
            val serviceType: String?,
            val services: List<Service>?,
            val shopName: String?,
            val slotInfo: SlotInfo?,
            val stampsCount: Int?,
            val storeFormat: String?,
            val storeId: String?,
            val storeRemainedAmount: Amount?,
            val totalAmountWithoutDiscount: Amount?,
            val totalBonusLoyaltyAmount: Amount?,
            val totalBundleDiscountAmount: Amount?,
            val totalCouponAmount: Amount?,
            val totalDiscountAmount: Amount?,
            val totalDiscountCodeAmount: Amount?,
            val totalInflatedMonetaryAmountIncludingTaxes: Amount?,
            val totalInflatedOffersMonetaryAmount: Amount?,
            val totalLoyaltyAmount: Amount?,
            val totalMonetaryAmountIncludingTaxesWithoutServices: Amount?,
            val totalMonetaryAmountIncludingTaxes: Amount?,
            val totalNetAmount: Amount?,
            val totalOffersMonetaryAmount: Amount?,
            val totalRdPassDiscountAmount: Amount?,
            val totalServiceAmount: Amount?,
            val totalSimpleDiscountAmount: Amount?,
            val totalUnrestrictedMonetaryAmountIncludingTaxes: Amount?,
            val type: String?,
            val bffComputedAmounts: BffComputedAmounts?
        )
    }
}
