/*
 * Describes the JSON shape of a basket list response for kotlinx.serialization, with a nested Data
 * class holding the BffBasket record, whose properties map snake_case keys to Kotlin names through
 * SerialName. Decoding goes through the serializers the plugin generates for these classes.
 * Nothing here computes or checks values, so every amount, count and flag arrives as the server
 * sent it, and callers must handle null for each field.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep tells R8 or ProGuard not to remove or rename the class during shrinking, and Serializable
 * has the plugin generate its serializer, so both annotations are repeated on each nested class
 * that is decoded.
 */
@Keep
@Serializable
class BffBasketListResponse {

    /**
     * Nested inside the response class, so other code names the record as
     * BffBasketListResponse.Data.BffBasket.
     */
    @Keep
    @Serializable
    class Data {

        /**
         * Under default Json settings, a property without a default value must appear in the JSON
         * even though its type is nullable. A missing key such as "store_id" fails decoding with
         * MissingFieldException, while an explicit null is accepted. Only properties declared with
         * = null, for example emitted_coupon, picking_eligibility and bff_computed_amounts, may be
         * absent and then read as null. Keys not declared here fail decoding unless the Json
         * instance is set to ignore unknown keys. As a data class, equals, hashCode and copy cover
         * every listed property.
         */
        @Keep
        @Serializable
        data class BffBasket(
            @SerialName("amount_to_next_delivery_threshold") val amountToNextDeliveryThreshold: Amount? = null,
            @SerialName("basket_stamps_count") val basketStampsCount: Int?,
            @SerialName("co2") val co2: Co2?,
            @SerialName("creation_date") val creationDate: String?,
            @SerialName("discounts") val discounts: List<BffDiscount>?,
            @SerialName("emitted_coupon") val emittedCoupon: EmittedCoupon? = null,
            @SerialName("error_messages") val errorMessages: List<ErrorMessage>?,
            @SerialName("facility_service_id") val facilityServiceId: String?,
            @SerialName("id") val id: String?,
            @SerialName("is_full_non_food") val isFullNonFood: Boolean?,
            @SerialName("is_pro") val isPro: Boolean?,
            @SerialName("last_modified") val lastModified: String?,
            @SerialName("loyalty_card") val loyaltyCard: LoyaltyCard?,
           @SerialName("max_quantity_buyable_per_offer") val maxQuantityBuyablePerOffer: Int?,
            @SerialName("next_threshold_delivery_amount") val nextThresholdDeliveryAmount: Amount? = null,
            @SerialName("next_threshold_delivery_level") val nextThresholdDeliveryLevel: Int? = null,
            @SerialName("offers") val offers: List<Offer>?,
            @SerialName("offers_count") val offersCount: Int?,
            @SerialName("offers_stamps_count") val offersStampsCount: Int?,
            @SerialName("picking_eligibility") val pickingEligibility: String? = null,
            @SerialName("service_type") val serviceType: String?,
            @SerialName("services") val services: List<Service>?,
            @SerialName("shop_name") val shopName: String?,
            @SerialName("slot_info") val slotInfo: SlotInfo?,
            @SerialName("stamps_count") val stampsCount: Int?,
            @SerialName("store_format") val storeFormat: String?,
            @SerialName("store_id") val storeId: String?,
            @SerialName("store_remained_amount") val storeRemainedAmount: Amount?,
            @SerialName("total_amount_without_discount") val totalAmountWithoutDiscount: Amount?,
            @SerialName("total_bonus_loyalty_amount") val totalBonusLoyaltyAmount: Amount?,
            @SerialName("total_bundle_discount_amount") val totalBundleDiscountAmount: Amount?,
            @SerialName("total_coupon_amount") val totalCouponAmount: Amount?,
            @SerialName("total_discount_amount") val totalDiscountAmount: Amount?,
            @SerialName("total_discount_code_amount") val totalDiscountCodeAmount: Amount?,
            @SerialName("total_inflated_monetary_amount_including_taxes") val totalInflatedMonetaryAmountIncludingTaxes: Amount?,
            @SerialName("total_inflated_offers_monetary_amount") val totalInflatedOffersMonetaryAmount: Amount?,
            @SerialName("total_loyalty_amount") val totalLoyaltyAmount: Amount?,
            @SerialName("total_monetary_amount_including_taxes_without_services") val totalMonetaryAmountIncludingTaxesWithoutServices: Amount? = null,
            @SerialName("total_monetary_amount_including_taxes") val totalMonetaryAmountIncludingTaxes: Amount?,
            @SerialName("total_net_amount") val totalNetAmount: Amount?,
            @SerialName("total_offers_monetary_amount") val totalOffersMonetaryAmount: Amount?,
            @SerialName("total_rd_pass_discount_amount") val totalRdPassDiscountAmount: Amount?,
            @SerialName("total_service_amount") val totalServiceAmount: Amount?,
            @SerialName("total_simple_discount_amount") val totalSimpleDiscountAmount: Amount?,
            @SerialName("total_unrestricted_monetary_amount_including_taxes") val totalUnrestrictedMonetaryAmountIncludingTaxes: Amount?,
            @SerialName("type") val type: String?,
            @SerialName("bff_computed_amounts") val bffComputedAmounts: BffComputedAmounts? = null
        )
    }

}
