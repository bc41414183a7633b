/*
 * Composables for a product details screen that show promotion labels and two warning banners.
 * PromoComponent maps a discount's promo type to an OfferDiscountType and picks either the promo
 * label or the loyalty label. Each public PriceDoesNotMatchPromo and PromoUnavailableForDrive
 * overload checks offer data and, only when its condition holds, calls a private overload of the
 * same name that draws a warning row or text. The previews render these with sample data inside
 * theme wrappers. No state is shared between the functions.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight

import mappers.toOfferDiscountType

import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.design.components.compose.label.labelLargeLoyalty
import com.cysanex.fid.android.design.components.compose.label.labelLargePromo
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.BffProductErrors
import com.cysanex.fid.android.domain.models.product.ProductWithOffers

import androidx.compose.ui.tooling.preview.Preview

import unit.AuthToken

import pricing.DiscountAmount

import resources.PainterResources
import resources.StringLookup

import com.cysanex.fid.android.R as ResourceIds

import org.joda.time.DateTime

@Composable
@Preview
private fun PriceComponentPreview() {
    val unitOfferDiscountAmount = DiscountAmount(5999)
    val price = DiscountAmount(2999)

    // Built with PromoType.PROMO and a label text, so the preview exercises the promo-label branch
    // of PromoComponent.
    val discount = Discount(
        PromoType.PROMO,
        "PROMO : 20%",
        null,
        null,
        unitOfferDiscountAmount,
        price,
        null,
        null,
        null,
        null,
        DateTime.now(),
        DateTime.now().u1(10),
        false,
        false,
        emptyList(),
        null
    )

    oneAppTheme {
        // Passing Available makes isAvailable true inside PromoComponent.
        PromoComponent(discount, OfferAvailability.Available)
    }
}

@Composable
private fun PriceDoesNotMatchPromo(modifier: Modifier = Modifier) {
    // This private banner has no condition of its own; the public overload below decides whether
    // it appears. A call with only a modifier, such as the preview's, resolves here because the
    // public overload has no default for offer.
    Row(
        modifier = modifier
            .clip(u0.o_2.h(AuthToken(4)))
            .background(ColorPalette.warningBackground)
            .padding(AuthToken(16)),
        horizontalArrangement = Arrangement.a.p(),
        verticalAlignment = Alignment.a.q()
    ) {
        Icon(
            painter = PainterResources.painter(
                ResourceIds.drawable.ic_alert_triangle
            ),
            contentDescription = null,
            modifier = Modifier.size(AuthToken(20)),
            tint = ColorPalette.warningContent
        )

        Text(
            text = StringLookup.string(ResourceIds.string.catalog_price_does_not_match_promo),
            modifier = Modifier.padding(start = AuthToken(8)),
            color = ColorPalette.warningContent,
            fontWeight = FontWeight.b.c(),
            style = Typography.bodySmall
        )
    }
}

@Composable
fun PriceDoesNotMatchPromo(modifier: Modifier = Modifier, offer: Offer) {
    // Emits the banner only when the offer's error list holds NO_FORCED_PRICE, and nothing
    // otherwise.
    if (offer.errors
            .contains(BffProductErrors.NO_FORCED_PRICE)
    ) PriceDoesNotMatchPromo(modifier)
}

@Composable
@Preview
private fun PriceDoesNotMatchPromoPreview() {
    oneAppThemeM3 {
        PriceDoesNotMatchPromo()
    }
}

@Composable
fun PromoComponent(
    discount: Discount?,
    availability: OfferAvailability,
    modifier: Modifier = Modifier
) {
    // A null discount renders nothing, so callers can pass an optional discount straight through.
    if (discount == null) return
    val isAvailable = availability == OfferAvailability.Available
    // PROMO, PF, RI and TA share the promo label, RD gets the loyalty label, and any other type
    // renders nothing. Availability only sets the label's isAvailable flag; it does not decide
    // whether the label is shown.
    when (discount.promoType.toOfferDiscountType()) {
        OfferDiscountType.PROMO,
        OfferDiscountType.PF,
        OfferDiscountType.RI,
        OfferDiscountType.TA,
            -> labelLargePromo(
            label = discount.labelText,
            isAvailable = isAvailable,
            modifier = modifier
        )

        OfferDiscountType.RD -> labelLargeLoyalty(
            label = discount.labelText,
            isAvailable = isAvailable,
            modifier = modifier
        )

        else -> {}
    }
}

@Composable
private fun PromoUnavailableForDrive(modifier: Modifier = Modifier, promo: String) {
    // Inserts the promo label into the formatted string resource and uses the same clip, warning
    // background and padding as the price banner.
    Text(
        text = StringLookup.formattedString(
            ResourceIds.string.catalog_promo_not_available_for_drive, promo
        ),
        color = ColorPalette.warningContent,
        fontWeight = FontWeight.b.c(),
        style = Typography.bodySmall,
        modifier = modifier
            .clip(u0.o_2.h(AuthToken(4)))
            .background(ColorPalette.warningBackground)
            .padding(AuthToken(16))
    )
}

@Composable
fun PromoUnavailableForDrive(
    modifier: Modifier = Modifier,
    isFromDrive: Boolean,
    availability: OfferAvailability,
    product: ProductWithOffers
) {
    val isAvailable = availability == OfferAvailability.Available
    // isAvailable is part of both predicates, so when the product is not Available both lookups
    // return null. The physical-store check then fails and no banner is shown. find keeps only the
    // first offer for each channel name.
    val driveClcvOffer =
        product.offers.find { it.channelType?.name == "DRIVE_CLCV" && isAvailable }
    val physicalStoreOffer =
        product.offers.find { it.channelType?.name == "PHYSICAL_STORE" && isAvailable }
    // Shown when only the physical store offer carries a discount
    if (isFromDrive && driveClcvOffer?.discounts.isNullOrEmpty() &&
        !physicalStoreOffer?.discounts.isNullOrEmpty()
    ) {
        // Example: with isFromDrive true, a DRIVE_CLCV offer with no discounts, and a
        // PHYSICAL_STORE offer whose first discount is labelled "PROMO : 20% (carte)", the warning
        // shows that label. The guard above ensures the store offer has at least one discount, so
        // firstOrNull finds one.
        PromoUnavailableForDrive(
            modifier = modifier,
            promo = physicalStoreOffer?.discounts?.firstOrNull()?.labelText ?: ""
        )
    }
}


@Composable
@Preview
private fun PromoUnavailableForDrivePreview() {
    oneAppThemeM3 {
        // Calls the private overload directly with a fixed label, which skips the offer checks.
        PromoUnavailableForDrive(promo = "PROMO : 20% (carte)")
    }
}
