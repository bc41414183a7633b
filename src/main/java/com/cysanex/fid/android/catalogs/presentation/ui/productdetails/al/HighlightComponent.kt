/*
 * Shows at most one highlight label on a product details page. generateText picks the text from
 * the offer and product flags, and nothing is drawn when it returns null. Otherwise
 * HighlightComponent picks the label style from the same organic and club flags plus the offer's
 * price feature, and passes an availability flag to each label.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import extensions.availabilityOf
import extensions.isClubFamily
import extensions.isClubMarche
import extensions.isOrganic
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.design.components.compose.label.labelBio
import com.cysanex.fid.android.design.components.compose.label.labelLargeLoyalty
import com.cysanex.fid.android.design.components.compose.label.labelLargePromo
import com.cysanex.fid.android.design.components.compose.label.labelMarketAndFamily
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp
import resources.R

/**
 * HighlightComponent
 *
 * Component to display a specific label of a product. It displays one of the next labels:
 * - Product is organically certified
 * - Price features: RD, RI, TA, PROMO, PF
 * - if it belongs to the club marche or club family
 * **/
@Composable
fun HighlightComponent(
    modifier: Modifier = Modifier,
    product: ProductPdp,
    offerDetail: Offer,
) {
    // A null text stops this component early, so an available, non-organic, non-club product with
    // a blank or unknown price feature shows no label.
    val text = generateText(product, offerDetail) ?: return

    // The label's availability comes from availabilityOf(), separately from the isAvailable flag
    // that generateText checks.
    val isAvailable = offerDetail.availabilityOf() == OfferAvailability.Available
    // Organic wins over club status. For a non-club product only PROMO, PF, RI, TA and RD draw a
    // label. For example, RD on such a product gives the rd text in labelLargeLoyalty.
    if (product.isOrganic()) labelBio(modifier, text, isAvailable)
    else if (!(product.isClubMarche() || product.isClubFamily())) when {
        (offerDetail.priceFeature == "PROMO" || offerDetail.priceFeature == "PF" || offerDetail.priceFeature == "RI" || offerDetail.priceFeature == "TA") -> labelLargePromo(text, isAvailable, modifier)
        (offerDetail.priceFeature == "RD") -> labelLargeLoyalty(text, isAvailable, modifier)
    } else {
        labelMarketAndFamily(modifier, text, isAvailable)
    }
}

@Preview(showBackground = true)
@Composable
fun HightLightComponentPreview() {
    oneAppThemeM3(previewContent = { getHighlightPreview() })
}

@Composable
fun generateText(product: ProductPdp, offer: Offer): String? {
    // Unavailability overrides everything, then organic, then club family before club marche, so a
    // product in both clubs gets the club family text.
    val resId = when {
        !offer.isAvailable -> R.string.product_highlight_unavailable

        product.isOrganic() -> R.string.product_highlight_club_bio

        product.isClubFamily() -> R.string.product_highlight_club_family

        product.isClubMarche() -> R.string.product_highlight_club_marche

        offer.priceFeature.isNullOrBlank() -> null

        offer.priceFeature == "PF" -> R.string.product_highlight_pf

        offer.priceFeature == "PROMO" -> R.string.product_highlight_promo

        offer.priceFeature == "RD" -> R.string.product_highlight_rd

        offer.priceFeature == "RI" -> R.string.product_highlight_ri

        offer.priceFeature == "TA" -> R.string.product_highlight_ta

        else -> null
    }

    // stringResource is composable, which is why this function is @Composable; a null resId
    // returns null without a lookup.
    return resId?.let { stringResource(id = it) }
}
