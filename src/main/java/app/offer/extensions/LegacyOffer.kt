/*
 * Derives price, quantity and highlight-badge values from a legacy offer and binds them to Android
 * views. The price getters form a chain: priceText picks a display string from the discount or the
 * price, numericPrice parses it and priceValue converts that to Float. bindHighlight first chooses
 * the badge text by a fixed precedence, then styles the tag and its container in a second pass
 * keyed on availability, the club flags and the discount type from toDiscountType.
 * buildDiscountSpan returns coloured basket text for deferred or immediate discounts, and the
 * quantity getters compute the next stepper values.
 */
package app.offer.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.R.color as ColorIds
import com.cysanex.fid.android.R.string as DeliveryTypeStrings
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.product.presentation.mapper.ProductPercentMapper
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.extension.formatToFloat
import E1.d_2

/**
 * Percentage-style promo types (PF, RD, RI) show the discount's display value through
 * ProductPercentMapper. Otherwise a positive sale price wins, then a positive base price, and an
 * empty string when neither is positive. For example, salePrice 0.0 and basePrice 2.5 give "2.5".
 */
internal val OfferLegacy.priceText: String
    get() =
        when {
            discount?.promoType == PromoType.PF ||
            discount?.promoType == PromoType.RD ||
            discount?.promoType == PromoType.RI ->
                ProductPercentMapper.toDecimal(discount?.displayPriceValue).toString()
            price.salePrice > 0.0 -> price.salePrice.toString()
            price.basePrice > 0.0 -> price.basePrice.toString()
            else -> ""
        }

internal val OfferLegacy.priceValue: Float
    get() = numericPrice.formatToFloat()

/**
 * Falls back to 0.0 when priceText is empty or not a number, so priceValue always has a value to
 * convert.
 */
internal val OfferLegacy.numericPrice: Double
    get() = priceText.toDoubleOrNull() ?: 0.0

internal val OfferLegacy.hasDiscountLabel: Boolean
    get() = discount?.labelText.isNullOrBlank().not()

internal val OfferLegacy.isPromoOrFlat: Boolean
    get() = discount?.promoType == PromoType.PROMO || discount?.promoType == PromoType.PF

/**
 * True when one more step would pass the limit. For example, quantityLimit 10, quantity 9 and
 * quantityStep 2 give 10 < 11, which is true; at quantity 8 it is 10 < 10, which is false.
 */
internal val OfferLegacy.isBelowThreshold: Boolean
    get() = quantityLimit < quantity + quantityStep

internal fun OfferLegacy.bindHighlight(
    highlightTag: TextView?,
    productFlagImg: ImageView,
    highlightTextContainer: LinearLayout
) {
    // With no tag view nothing is bound, and the flag image and container are left untouched.
    if (highlightTag == null) return

    // Branch order sets the precedence: soon-available beats unavailable, which beats the three
    // club flags, which beat the promo label. A label whose promo type is outside PF, PROMO, RD,
    // RI and TA leaves the text null.
    highlightTag.text = when {
        isSoonAvailable -> highlightTag.context.getString(DeliveryTypeStrings.product_highlight_available_soon)
        !isAvailable -> highlightTag.context.getString(DeliveryTypeStrings.product_highlight_unavailable)
        isOrganic(flags) -> highlightTag.context.getString(DeliveryTypeStrings.product_highlight_club_bio)
        isClubFamily -> highlightTag.context.getString(DeliveryTypeStrings.product_highlight_club_family)
        isClubMarche(flags) -> highlightTag.context.getString(DeliveryTypeStrings.product_highlight_club_marche)
        hasDiscountLabel ->
            when (discount?.promoType) {
                PromoType.PF -> highlightTag.context.getString(DeliveryTypeStrings.product_highlight_pf)
                PromoType.PROMO -> highlightTag.context.getString(DeliveryTypeStrings.product_highlight_promo)
                PromoType.RD -> highlightTag.context.getString(DeliveryTypeStrings.product_highlight_rd)
                PromoType.RI -> highlightTag.context.getString(DeliveryTypeStrings.product_highlight_ri)
                PromoType.TA -> highlightTag.context.getString(DeliveryTypeStrings.product_highlight_ta)
                else -> null
            }
        else -> null
    }

    when {
        // This styling pass keys on availability, not on the isAvailable checks used for the text.
        // Any offer that is not AVAILABLE gets dark text, a transparent container and no compound
        // drawables, and its flag image is left as it was.
        availability != OfferAvailability.AVAILABLE -> {
            highlightTag.setTextColor(
                d_2.g(highlightTag.context, ColorIds.ds_primary_dark)
            )

            highlightTextContainer.backgroundTintList = ColorStateList.valueOf(
                d_2.g(highlightTag.context, android.R.color.transparent)
            )

            highlightTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Only club offers reach setFlagImage, which picks the icon with the same club precedence
        // as the badge text.
        isOrganic(flags) || isClubFamily || isClubMarche(flags) -> {
            highlightTag.setTextColor(
                d_2.g(highlightTag.context, ColorIds.ds_primary_dark)
            )

            highlightTextContainer.backgroundTintList = ColorStateList.valueOf(
                d_2.g(highlightTag.context, ColorIds.blue_memo)
            )

            setFlagImage(productFlagImg)
        }

        else -> {
            // toDiscountType covers every PromoType, so discountType is null only when there is no
            // discount or no promo type. In that case the tag falls back to the same colours as
            // the club case.
            val discountType = discount?.promoType?.toDiscountType()

            if (discountType != null) {
                highlightTag.setTextColor(
                    d_2.g(highlightTag.context, discountType.textColor)
                )

                highlightTextContainer.backgroundTintList = ColorStateList.valueOf(
                    d_2.g(highlightTag.context, discountType.backgroundColor)
                )
            } else {
                highlightTag.setTextColor(
                    d_2.g(highlightTag.context, ColorIds.ds_primary_dark)
                )

                highlightTextContainer.backgroundTintList = ColorStateList.valueOf(
                    d_2.g(highlightTag.context, ColorIds.blue_memo)
                )
            }

            highlightTag.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}

/**
 * Returns null unless the offer has an RD promo with a non-zero deferred discount, or an RI or
 * PROMO promo with a non-zero immediate discount. In both cases the colour span covers the whole
 * formatted string.
 */
internal fun OfferLegacy.buildDiscountSpan(context: Context): SpannableString? {
    return when {
        // An RD offer whose deferredDiscount is 0.0 falls through to the second branch, which does
        // not match RD, so it returns null.
        discount?.promoType == PromoType.RD && price.deferredDiscount != 0.0 -> {
            val text = context.getString(
                DeliveryTypeStrings.basket_price_discount_rd,
                price.deferredDiscount.formatEuroOrDash()
            )
            SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(
                        d_2.g(context, OfferDiscountType.RD.textColor)
                    ),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        (discount?.promoType == PromoType.RI ||
         discount?.promoType == PromoType.PROMO) && price.immediateDiscount != 0.0 -> {
            // PROMO offers share the RI string and the RI text colour.
            val text = context.getString(
                DeliveryTypeStrings.basket_price_discount_ri,
                price.immediateDiscount.formatEuroOrDash()
            )
            SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(
                        d_2.g(context, OfferDiscountType.RI.textColor)
                    ),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        else -> null
    }
}
/**
 * Gives the next value when stepping up, raised to minOrderQuantity if it falls short of it. For
 * example, quantity 0, step 1 and minOrderQuantity 6 give 6 instead of 1.
 */
internal val OfferLegacy.maxQuantity: Int
    get() {
        val newQuantity = quantity + quantityStep
        return if (newQuantity < minOrderQuantity) {
            minOrderQuantity
        } else {
            newQuantity
        }
    }
/**
 * Gives the next value when stepping down, and any result below minOrderQuantity becomes 0. For
 * example, quantity 6, step 1 and minimum 6 give 5, which drops to 0.
 */
internal val OfferLegacy.minQuantity: Int
    get() {
        val newQuantity = quantity - quantityStep
        return if (newQuantity < minOrderQuantity) {
            0
        } else {
            newQuantity
        }
    }

/**
 * Uses the same club precedence as the badge text; when no club flag matches, the resource id is
 * 0.
 */
internal fun OfferLegacy.setFlagImage(image: ImageView) {
    val res = when {
        isOrganic(flags) -> OfferFlag.ORGANIC.iconRes
        isClubFamily -> AppR.drawable.nutriscore_a
        isClubMarche(flags) -> OfferFlag.CLUB_MARCHE.iconRes
        else -> 0
    }
    image.setImageResource(res)
}
/**
 * This is an exhaustive when with no else branch, so a new PromoType constant stops this compiling
 * until it is mapped.
 */
internal fun PromoType.toDiscountType(): OfferDiscountType = when (this) {
    PromoType.PROMO -> OfferDiscountType.PROMO
    PromoType.RI -> OfferDiscountType.RI
    PromoType.RD -> OfferDiscountType.RD
    PromoType.PF -> OfferDiscountType.PF
    PromoType.TA -> OfferDiscountType.TA
    PromoType.BUNDLE -> OfferDiscountType.BUNDLE
    PromoType.I -> OfferDiscountType.I
    PromoType.D -> OfferDiscountType.D
    PromoType.UNKNOWN -> OfferDiscountType.UNKNOWN
}
