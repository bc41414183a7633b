/*
 * Models, as kotlinx.serialization classes, a basket from a Bff basket list response, with its
 * amounts, offers, discounts, loyalty data and slot details held as nullable fields. The two outer
 * classes declare no properties of their own and only group the nested types, so decoded basket
 * data lands in BffBasket.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class BffBasketListResponse {
    /**
     * Data has no properties, so it serializes as an empty object and serves here only to hold
     * BffBasket.
     */
    @Serializable
    @Keep
    class Data {
        /**
         * Under default Json settings, every field without a default must be present in the input,
         * even if its value is null, or decoding throws; fields defaulted to null, such as
         * emittedCoupon or pickingEligibility, may be left out and then read as null. The totals
         * are stored as received and are not derived from offers here.
         */
        @Serializable
        @Keep
        data class BffBasket(
            val amountToNextDeliveryThreshold: Amount? = null,
            val basketStampsCount: Int?,
            val co2: Co2?,
            val creationDate: String?,
            val discounts: List<BffDiscount>?,
            val emittedCoupon: EmittedCoupon? = null,
            val errorMessages: List<ErrorMessage>?,
            val facilityServiceId: String?,
            val id: String?,
            val isFullNonFood: Boolean?,
            val isPro: Boolean?,
            val lastModified: String?,
            val loyaltyCard: LoyaltyCard?,
            val maxQuantityBuyablePerOffer: Int?,
            val nextThresholdDeliveryAmount: Amount? = null,
            val nextThresholdDeliveryLevel: Int? = null,
            val offers: List<Offer>?,
            val offersCount: Int?,
            val offersStampsCount: Int?,
            val pickingEligibility: String? = null,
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
            val totalMonetaryAmountIncludingTaxesWithoutServices: Amount? = null,
            val totalMonetaryAmountIncludingTaxes: Amount?,
            val totalNetAmount: Amount?,
            val totalOffersMonetaryAmount: Amount?,
            val totalRdPassDiscountAmount: Amount?,
            val totalServiceAmount: Amount?,
            val totalSimpleDiscountAmount: Amount?,
            val totalUnrestrictedMonetaryAmountIncludingTaxes: Amount?,
            val type: String?,
            val bffComputedAmounts: BffComputedAmounts? = null,
        ) {
        }
    }


}
