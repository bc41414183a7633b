/*
 * Describes the JSON shape of a basket list response. BffBasket, inside Data, is the root record.
 * It points to the sibling classes for errors, CO2 figures, slot, discounts, services and computed
 * totals. kotlinx.serialization fills these classes straight from JSON, and @Keep stops shrinking
 * from renaming them, which would break the name-based field matching.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The private constructor means this class is never instantiated; it only groups the nested types
 * under one name.
 */
@Keep
@Serializable
internal class BffBasketListResponse private constructor() {



    @Serializable
    @Keep
    class Data {

        /**
         * With default Json settings, a property with "= null" may be absent from the payload. A
         * nullable property without a default must still appear as a key, even with a null value,
         * or decoding fails.
         */
        @Serializable
        @Keep
        internal data class BffBasket(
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
            val bffComputedAmounts: BffComputedAmounts? = null
        )
    }

    /**
     * Both fields are nullable, so an entry may carry a code with no text, or the reverse.
     */
    @Serializable
    @Keep
    internal class ErrorMessage(
        val code: String?,
        val message: String?
    )

    /**
     * factoredTonnage is the only fractional number; the count is an Int and the money values use
     * Amount.
     */
    @Serializable
    @Keep
    internal class Co2(
        val notComputableAmount: Amount?,
        val notComputableCount: Int?,
        val computableAmount: Amount?,
        val averageProductValue: Amount?,
        val factoredTonnage: Double?
    )

    /**
     * Every date stays a raw string, so parsing and time zone handling fall to whoever reads these
     * fields.
     */
    @Serializable
    @Keep
    internal data class SlotInfo(
        val type: String?,
        val childType: String?,
        val id: String?,
        val fromDate: String?,
        val toDate: String?,
        val limitServiceDate: String?,
        val price: Int?,
        val userId: String?,
        val deliveryTourId: String?,
        val remainingSlots: Int?,
        val reservationDate: String?,
        val externalId: String?,
        val deliveryFacilityStatus: String?

    )

    /**
     * Only type is read. Any other discount keys fail decoding unless the Json instance ignores
     * unknown keys.
     */
    @Serializable
    @Keep
    internal data class BffDiscount(
        val type: String?,
    )

    /**
     * quantity is the only non-nullable field here. A payload with "quantity": null, or with no
     * quantity key, makes decoding of the enclosing response fail.
     */
    @Serializable
    @Keep
    internal class Service(
        val isServiceLinked: Boolean?,
        val description: String?,
        val shortLabel: String?,
        val serviceId: String?,
        val serviceLevel: String?,
        val stakeholderName: String?,
        val shortDescription: String?,
        val longDescription: String?,
        val skuId: String?,
        val serviceType: String?,
        val imageUrl: String?,
        val mediaUrl: String?,
        val price: Amount?,
        val quantity: Int,
        val totalPrice: Amount?,
        val type: String?
    )

    /**
     * These totals sit apart from BffBasket's flat totals. BffBasket defaults this field to null,
     * so payloads without it still decode.
     */
    @Serializable
    @Keep
    internal data class BffComputedAmounts(
        val totalDeliveryAmount: Amount?,
        val totalBasketDiscount: Amount?,
        val totalSellerDiscountAmount: Amount?,
        val totalSellerAmountWithoutDiscount: Amount?,
        val totalCarrefourDiscountAmount: Amount?,
        val totalCarrefourAmountWithoutDiscount: Amount?,
        val totalDiscountAmount: Amount?,
        val totalLoyaltyBonusAmount: Amount?,
    )




}
