/*
 * Turns an OfferLegacy into price text, quantities, a discount line and highlight styling for
 * view-based cards. The price is built once as a String by getDisplayablePrice, then parsed back
 * by getDisplayablePriceValue and the analytics helper, so an empty result counts as 0.0.
 * populateHighlight picks one label by priority and writes it to the TextView. It then colors the
 * text, tints the layout and sets the club icon from availability, club flags and promo type,
 * using setClubIcon and toOfferDiscountType. The quantity helpers step quantity by
 * incrementQuantity within minSellingQuantity and maxSellingQuantity.
 */
package com.cysanex.fid.android.product.presentation.models.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cysanex.fid.android.design.components.compose.productcards.xs.getBackgroundColorId
import com.cysanex.fid.android.design.components.compose.productcards.xs.getColorResId
import com.cysanex.fid.android.design.components.compose.productcards.xs.getResourceId
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.presentation.mapper.toDoubleInEuros
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.extension.roundToFloatValue

/**
 * Unlike the Offer version, BUNDLE is not among the types that take the promo display price here,
 * and the result is text rather than a number.
 */
internal fun OfferLegacy.getDisplayablePrice(): String =
    if (promo?.type == PromoType.PF || promo?.type == PromoType.RD || promo?.type == PromoType.RI)
        promo?.displayPrice?.toDoubleInEuros().toString()
    else
        when {
            (prices.salePrice > 0.0) ->
                prices.salePrice.toString()
            (prices.startingPrice > 0.0) ->
                prices.startingPrice.toString()
            else -> ""
        }

internal fun OfferLegacy.getDisplayablePriceForAnalytics(): Float = getDisplayablePriceValue()
    .roundToFloatValue()

/**
 * Any text that is not a number, including the empty string, yields 0.0; a sale price of 2.5 goes
 * to "2.5" and back to 2.5.
 */
internal fun OfferLegacy.getDisplayablePriceValue(): Double = (getDisplayablePrice().toDoubleOrNull() ?: 0.0)

/**
 * A promo counts only with a non-blank label, so a typed promo with a blank label gives false.
 */
internal fun OfferLegacy.hasPromo(): Boolean = !promo?.label.isNullOrBlank()

internal fun OfferLegacy.hasStrikeStandardPrice(): Boolean =
    (promo?.type == PromoType.PROMO || promo?.type == PromoType.PF)

/**
 * Example: max 6, increment 2: quantity 5 gives 6 < 7, true; quantity 4 gives 6 < 6, false.
 */
internal fun OfferLegacy.isQuantityMaxReached(): Boolean = maxSellingQuantity < (quantity + incrementQuantity)

/**
 * The label comes from the first matching case. Colors and icon are then chosen from availability
 * on their own, not from which label won.
 */
internal fun OfferLegacy.populateHighlight(textView: TextView?, image: ImageView, layout: LinearLayout) {
    // With no TextView, the image and layout are left untouched too. After this check textView is
    // non-null, so the later safe calls never skip.
    if (textView == null) return

    // Case order is priority: isIncontournable outranks not being purchasable, and each club flag
    // outranks any promo label.
    val text = when {
        isIncontournable ->
            textView?.context?.getString(R.string.product_highlight_available_soon)

        !isPurchasable ->
            textView?.context?.getString(R.string.product_highlight_unavailable)

        product.isClubBio ->
            textView?.context?.getString(R.string.product_highlight_club_bio)

        isClubFamille ->
            textView?.context?.getString(R.string.product_highlight_club_family)

        product.isClubMarche ->
            textView?.context?.getString(R.string.product_highlight_club_marche)

        // Reached only for purchasable, non-club offers with a labeled promo; types without a case
        // here leave the label null.
        hasPromo() -> {
            when (promo?.type) {
                PromoType.PF ->
                    textView?.context?.getString(R.string.product_highlight_pf)

                PromoType.PROMO ->
                    textView?.context?.getString(R.string.product_highlight_promo)

                PromoType.RD ->
                    textView?.context?.getString(R.string.product_highlight_rd)

                PromoType.RI ->
                    textView?.context?.getString(R.string.product_highlight_ri)

                PromoType.TA ->
                    textView?.context?.getString(R.string.product_highlight_ta)

                else -> null
            }
        }

        else -> null
    }

    // A null text empties the view, so a label from an earlier bind of the same view does not
    // remain.
    textView?.text = text

    // Only AVAILABLE offers get club or promo colors; every other availability takes the
    // transparent-tint branch.
    when (availability) {
        OfferAvailability.AVAILABLE -> {
            // Null when promo or its type is null; every PromoType maps to a non-null value, so
            // any typed promo takes the promo colors unless a club applies.
            val offerDiscountType = promo?.type?.toOfferDiscountType()
            // Reform clubs
            when {
                // Club styling is checked before promo styling, matching the label order, and only
                // this branch sets the image.
                product.isClubBio || isClubFamille || product.isClubMarche -> {
                    textView?.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.ds_primary_dark,
                        ),
                    )
                    layout.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                textView.context,
                                R.color.blue_memo,
                            ),
                        )
                    setClubIcon(image)
                }

                // promo
                offerDiscountType != null -> {
                    textView?.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            offerDiscountType.getColorResId(),
                        ),
                    )
                    layout.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                textView.context,
                                offerDiscountType.getBackgroundColorId(),
                            ),
                        )
                    // Clears drawables around the text only; the separate image view is not
                    // changed in this branch.
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }

                else -> {
                    textView?.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.ds_primary_dark,
                        ),
                    )
                    layout.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                textView.context,
                                R.color.blue_memo,
                            ),
                        )
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0,
                    )
                }
            }
        }

        else -> {
            // Any offer that is not AVAILABLE gets dark text on a transparent tint, so no badge
            // background shows even when a label was set.
            textView?.setTextColor(ContextCompat.getColor(textView.context, R.color.ds_primary_dark))
            layout.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    textView.context,
                    android.R.color.transparent,
                ),
            )
            textView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0,
            )
        }
    }
}

/**
 * Gives a colored amount line only when the matching amount is non-zero. RD reads loyaltyAmount,
 * while RI and PROMO read discountAmount; any other type, or no promo, gives null.
 */
internal fun OfferLegacy.prettyPriceDiscountAmount(context: Context): SpannableString? =
    when {
        (promo?.type == PromoType.RD && prices.loyaltyAmount != 0.0) ->
            SpannableString(
                context.getString(
                    R.string.basket_price_discount_rd,
                    prices.loyaltyAmount.formatAsEuros(),
                ),
            ).apply {
                // The span runs from 0 to length, so the whole formatted string takes the discount
                // color.
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            OfferDiscountType.RD.getColorResId(),
                        ),
                    ),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }

        (promo?.type == PromoType.RI || promo?.type == PromoType.PROMO) && prices.discountAmount != 0.0 ->
            SpannableString(
                context.getString(
                    R.string.basket_price_discount_ri,
                    prices.discountAmount.formatAsEuros(),
                ),
            ).apply {
                // PROMO shares the RI string and the RI color.
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            OfferDiscountType.RI.getColorResId(),
                        ),
                    ),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }

        else -> null
    }

/**
 * Going below the minimum drops to 0, not to the minimum: min 4, increment 2, quantity 4 gives 2,
 * which becomes 0.
 */
internal fun OfferLegacy.quantityRemove(): Int =
    (quantity - incrementQuantity).let {
        if (it < minSellingQuantity) 0 else it
    }

/**
 * Adding from 0 jumps straight to the minimum: min 4, increment 1 gives 1, raised to 4.
 */
internal fun OfferLegacy.quantityAdd(): Int =
    (quantity + incrementQuantity).let {
        if (it < minSellingQuantity) minSellingQuantity else it
    }

/**
 * Checks the same flags in the same order as populateHighlight, so the icon matches the club
 * label; with no club, resource id 0 is passed.
 */
internal fun OfferLegacy.setClubIcon(image: ImageView) {
    image.setImageResource(
        when {
            product.isClubBio -> OfferFlag.ORGANIC.getResourceId()
            isClubFamille -> R.drawable.nutriscore_a
            product.isClubMarche -> OfferFlag.CLUB_MARCHE.getResourceId()
            else -> null
        } ?: 0,
    )
}

/**
 * The when covers each PromoType case with no else branch, so a new PromoType value without a case
 * here stops compilation.
 */
internal fun PromoType.toOfferDiscountType(): OfferDiscountType =
    when (this) {
        PromoType.PROMO -> OfferDiscountType.PROMO
        PromoType.RI -> OfferDiscountType.RI
        PromoType.RD -> OfferDiscountType.RD
        PromoType.PF -> OfferDiscountType.PF
        PromoType.TA -> OfferDiscountType.TA
        PromoType.BUNDLE -> OfferDiscountType.BUNDLE
        PromoType.I -> OfferDiscountType.I
        PromoType.D -> OfferDiscountType.D
        PromoType.RD_OFFRE_PASS -> OfferDiscountType.RD_OFFRE_PASS
        PromoType.UNKNOWN -> OfferDiscountType.UNKNOWN
        PromoType.RD_FID_MARKET -> OfferDiscountType.RD_FID_MARKET
    }
