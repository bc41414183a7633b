/*
 * Describes one JSON object of basket totals as an immutable model that kotlinx.serialization
 * decodes and encodes, with @SerialName mapping each snake_case key to its Kotlin property. Each
 * total is its own nested class holding a currency code, a scale and an integer unscaled amount,
 * next to the list of sub-basket type strings. @Keep stops code shrinking from removing or
 * renaming these classes. Nothing here computes or checks the totals.
 */
package com.cysanex.fid.android.domain.models.basket

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No constructor parameter is nullable or has a default, so decoding fails when any of these keys
 * is missing or null in the JSON.
 */
@Serializable
@Keep
data class ComputedSubBasketsSummary(
    @SerialName("computed_sub_baskets_types") val computedSubBasketsTypes: List<String>,
    @SerialName("total_amount_without_discount") val totalAmountWithoutDiscount: TotalAmountWithoutDiscount,
    @SerialName("total_bonus_loyalty_amount") val totalBonusLoyaltyAmount: TotalBonusLoyaltyAmount,
    @SerialName("total_bundle_discount_amount") val totalBundleDiscountAmount: TotalBundleDiscountAmount,
    @SerialName("total_coupon_amount") val totalCouponAmount: TotalCouponAmount,
    @SerialName("total_discount_amount") val totalDiscountAmount: TotalDiscountAmount,
    @SerialName("total_discount_code_amount") val totalDiscountCodeAmount: TotalDiscountCodeAmount,
    @SerialName("total_loyalty_amount") val totalLoyaltyAmount: TotalLoyaltyAmount,
    @SerialName("total_monetary_amount_including_taxes") val totalMonetaryAmountIncludingTaxes: TotalMonetaryAmountIncludingTaxes,
    @SerialName("total_monetary_amount_including_taxes_without_services") val totalMonetaryAmountIncludingTaxesWithoutServices: TotalMonetaryAmountIncludingTaxesWithoutServices,
    @SerialName("total_offers_monetary_amount") val totalOffersMonetaryAmount: TotalOffersMonetaryAmount,
    @SerialName("total_rd_pass_discount_amount") val totalRdPassDiscountAmount: TotalRdPassDiscountAmount,
    @SerialName("total_service_amount") val totalServiceAmount: TotalServiceAmount,
    @SerialName("total_simple_discount_amount") val totalSimpleDiscountAmount: TotalSimpleDiscountAmount,
    @SerialName("total_unrestricted_monetary_amount_including_taxes") val totalUnrestrictedMonetaryAmountIncludingTaxes: TotalUnrestrictedMonetaryAmountIncludingTaxes
) {
    // All the nested total classes share these three fields, yet data-class equality also compares
    // the type, so this never equals, say, a TotalCouponAmount holding the same values.
    @Serializable
    @Keep
    data class TotalAmountWithoutDiscount(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    // unscaledAmount is an Int, so a JSON number outside the Int range cannot be decoded into it.
    @Serializable
    @Keep
    data class TotalBonusLoyaltyAmount(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    @Serializable
    @Keep
    data class TotalBundleDiscountAmount(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    @Serializable
    @Keep
    data class TotalCouponAmount(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    // Read the way BigDecimal pairs an unscaled value with a scale, unscaledAmount 1299 with scale
    // 2 stands for 12.99, and scale 0 would make it 1299.
    @Serializable
    @Keep
    data class TotalDiscountAmount(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    @Serializable
    @Keep
    data class TotalDiscountCodeAmount(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    @Serializable
    @Keep
    data class TotalLoyaltyAmount(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    @Serializable
    @Keep
    data class TotalMonetaryAmountIncludingTaxes(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    // This and the tax-inclusive total above are separate fields, and no code here derives one
    // from the other.
    @Serializable
    @Keep
    data class TotalMonetaryAmountIncludingTaxesWithoutServices(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    @Serializable
    @Keep
    data class TotalOffersMonetaryAmount(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    @Serializable
    @Keep
    data class TotalRdPassDiscountAmount(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    @Serializable
    @Keep
    data class TotalServiceAmount(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    @Serializable
    @Keep
    data class TotalSimpleDiscountAmount(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
    // Each nested class carries its own @Keep because the annotation covers only the class it is
    // placed on, not classes nested inside it.
    @Serializable
    @Keep
    data class TotalUnrestrictedMonetaryAmountIncludingTaxes(
        val currency: String,
        val scale: Int,
        @SerialName("unscaled_amount") val unscaledAmount: Int
    )
}
