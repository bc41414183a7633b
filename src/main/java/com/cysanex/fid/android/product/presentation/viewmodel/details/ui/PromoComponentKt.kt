/*
 * Renders the promotion messages for a product's details screen. PromoComponent turns a discount's
 * promo type into one of several label styles. The public PriceDoesNotMatchPromo and
 * PromoUnavailableForDrive check the offer or product data and then hand off to private overloads
 * of the same name, which only draw a rounded notice box. Nothing is stored between calls: every
 * decision is made again from the arguments on each recomposition. The previews wrap sample calls
 * in the app theme.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.design.config.R
import com.cysanex.fid.android.R as AppR

import com.cysanex.fid.android.design.components.compose.label.labelLarge
import com.cysanex.fid.android.design.components.compose.label.labelLargeLoyalty
import com.cysanex.fid.android.design.components.compose.label.labelLargePromo
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.design.theme.material3.bodySmall
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.BffProductErrors
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.product.presentation.models.OfferAvailability

import offermapping.toDiscountType

import androidx.compose.ui.tooling.preview.Preview

import pricing.DiscountAmount

import org.joda.time.DateTime

/**
 * Draws the notice box without any condition; the public overload that takes an Offer decides
 * whether it appears at all.
 */
@Composable
private fun PriceDoesNotMatchPromo(modifier: Modifier = Modifier) {
    // Clip comes before background so the colour fills only the rounded shape, and padding comes
    // last so the 16dp space sits inside the coloured area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(ColorPalette.color31)
            .padding(16.dp),
        verticalAlignment = Alignment.Companion.q()
    ) {
        // The icon has no content description because the text beside it carries the whole message
        // for accessibility.
        Icon(
            painter = painterResource(id = AppR.drawable.ic_alert_triangle),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = ColorPalette.color34
        )
        Text(
            text = stringResource(AppR.string.product_price_does_not_match_promo),
            modifier = Modifier.padding(start = 8.dp),
            color = ColorPalette.color34,
            fontWeight = FontWeight.Companion.c(),
            style = bodySmall,
        )
    }
}

@Composable
fun PriceDoesNotMatchPromo(modifier: Modifier = Modifier, offer: Offer) {
    // Only the NO_FORCED_PRICE error shows the box; an empty error list or any other error draws
    // nothing.
    if (offer.errors.contains(BffProductErrors.NO_FORCED_PRICE)) {
        // No offer is passed here, so this call resolves to the private drawing overload rather
        // than back to this function.
        PriceDoesNotMatchPromo(modifier)
    }
}

@Preview
@Composable
private fun PriceDoesNotMatchPromoPreview() {
    oneAppThemeM3 {
        // The preview calls the drawing overload directly, so it shows the box without needing an
        // Offer.
        PriceDoesNotMatchPromo()
    }
}

@Composable
fun PromoComponent(
    discount: Discount?,
    availability: OfferAvailability,
    modifier: Modifier = Modifier,
) {
    // A null discount returns before any composable is emitted, so this component takes up no
    // space.
    if (discount == null) return
    // Only Available counts as available; every other OfferAvailability value passes false to the
    // promo and loyalty labels.
    val isAvailable = availability == OfferAvailability.Available
    // Promo types that map to none of the listed cases fall to the empty else branch and draw
    // nothing.
    when (toDiscountType(discount.promoType)) {
        OfferDiscountType.PROMO, OfferDiscountType.PF, OfferDiscountType.RI, OfferDiscountType.TA -> {
            labelLargePromo(label = discount.labelText, isAvailable, modifier)
        }
        OfferDiscountType.RD -> {
            labelLargeLoyalty(discount.labelText, isAvailable, modifier)
        }
        OfferDiscountType.D -> {
            labelLarge(
                backgroundColor = colorResource(id = R.color.ds_blue_light),
                textColor = colorResource(id = R.color.ds_primary_dark),
                iconColor = colorResource(id = R.color.ds_primary_dark),
                icon = R.drawable.ds_ic_diagonal_coupon,
                label = discount.labelText
            )
        }
        OfferDiscountType.I -> {
            labelLarge(
                backgroundColor = colorResource(id = R.color.ds_red_1),
                textColor = colorResource(id = R.color.ds_grey_white),
                iconColor = colorResource(id = R.color.ds_grey_white),
                icon = R.drawable.ds_ic_diagonal_coupon,
                label = discount.labelText
            )
        }
        else -> {}
    }
}

/**
 * A null promo becomes an empty string through orEmpty before it is formatted into the string
 * resource.
 */
@Composable
private fun PromoUnavailableForDrive(modifier: Modifier = Modifier, promo: String?) {
    Text(
        text = stringResource(AppR.string.product_promo_not_available_for_drive, promo.orEmpty()),
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(ColorPalette.color31)
            .padding(16.dp),
        color = ColorPalette.color34,
        fontWeight = FontWeight.Companion.c(),
        style = bodySmall,
    )
}

@Composable
fun PromoUnavailableForDrive(
    modifier: Modifier = Modifier,
    isFromDrive: Boolean,
    availability: OfferAvailability,
    product: Product2
) {
    val isAvailable = availability == OfferAvailability.Available
    // Each channel is matched by the name of its channelType, and the first match wins; an offer
    // with a null channelType never matches. When not Available, both offers are null, so the
    // physical check below fails and nothing is shown.
    val driveOffer = if (isAvailable) product.offers.firstOrNull { it.channelType?.name == "DRIVE_CLCV" } else null
    val physicalOffer = if (isAvailable) product.offers.firstOrNull { it.channelType?.name == "PHYSICAL_STORE" } else null
    // The store promo is shown only when the drive offer has none
    if (isFromDrive && driveOffer?.discounts.isNullOrEmpty() && !physicalOffer?.discounts.isNullOrEmpty()) {
        // The notice quotes the label of the physical offer's first discount; if that label is
        // null, an empty string is used instead.
        PromoUnavailableForDrive(modifier, physicalOffer?.discounts?.firstOrNull()?.labelText ?: "" )
    }
}

@Preview
@Composable
private fun PromoUnavailableForDrivePreview() {
    oneAppThemeM3 {
        // The preview passes the promo text directly and skips the product lookup.
        PromoUnavailableForDrive(promo = "en opération spécifique")
    }
}

@Preview
@Composable
private fun PriceComponentPreview() {
    // Builds a sample PROMO discount that starts now and shows it as Available, so the label is
    // drawn in its available state.
    val price = DiscountAmount(5999)
    val discountPrice = DiscountAmount(2999)

    val discount = Discount(
        discountType = PromoType.PROMO,
        labelText = "PROMO : 20%",
        promoRuleText = null,
        promoConditionText = null,
        originalPrice = price,
        promoPrice = discountPrice,
        promoPerBuyText = null,
        promoPerMarketText = null,
        promoPerLotText = null,
        promoPerQuantityText = null,
        startAt = DateTime.now(),
        endAt = DateTime.now().u1(10),
        displayProrogation = false,
        displayPrice = false,
        rule = emptyList(),
        null,
    )
    oneAppTheme {
        PromoComponent(discount, OfferAvailability.Available)
    }
}
