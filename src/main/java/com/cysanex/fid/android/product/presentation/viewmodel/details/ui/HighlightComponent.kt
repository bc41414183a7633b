/*
 * Shows a highlight label on a product details screen, choosing its wording and its style from the
 * product and its offer. generateText resolves the wording first, and if it yields null,
 * HighlightComponent draws nothing. Otherwise a separate check picks the label style: organic
 * first, then club market or family, then promotion type. Availability comes from the offer's
 * availability() extension and is passed through to the label.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.offer.extensions.availability
import com.cysanex.fid.android.design.components.compose.label.labelBio
import com.cysanex.fid.android.design.components.compose.label.labelLargeLoyalty
import com.cysanex.fid.android.design.components.compose.label.labelLargePromo
import com.cysanex.fid.android.design.components.compose.label.labelMarketAndFamily
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.isClubFamily
import com.cysanex.fid.android.domain.models.product.isClubMarche
import com.cysanex.fid.android.domain.models.product.isOrganic
import com.cysanex.fid.android.product.presentation.models.OfferAvailability

@Composable
fun HighlightComponent(modifier: Modifier = Modifier, product: ProductPdp, offerDetail: Offer) {
    // Returns before drawing anything when no wording applies, for example when a plain product's
    // offer has promotionType "XX" or no promotion at all.
    val text: String = generateText(product, offerDetail) ?: return
    val isAvailable: Boolean = offerDetail.availability() == OfferAvailability.Available

    // Order matters here: an organic product gets the bio label even if its offer carries a
    // promotion. With no else branch, the text is dropped when nothing matches. For example, an
    // unavailable plain offer with no promotion gets the unavailable wording but no label.
    when {
        product.isOrganic() -> {
            labelBio(
                modifier = modifier,
                text = text,
                isOfferAvailable = isAvailable
            )
        }

        product.isClubMarche() || product.isClubFamily() ->
            labelMarketAndFamily(
                modifier = modifier,
                text = text,
                isOfferAvailable = isAvailable
            )

        offerDetail.promotionType == "PROMO" || offerDetail.promotionType == "PF" || offerDetail.promotionType == "RI" || offerDetail.promotionType == "TA" ->
            labelLargePromo(
                text = text,
                show = isAvailable,
                modifier = modifier
            )

        // Example: an available offer on a non-organic, non-club product with promotionType "RD"
        // gets the product_highlight_rd text and reaches this loyalty label.
        offerDetail.promotionType == "RD" ->
            labelLargeLoyalty(
                text = text,
                show = isAvailable,
                modifier = modifier
            )
    }
}

@Preview(showBackground = true)
@Composable
fun HightLightComponentPreview() {
    oneAppThemeM3(
        content = {
            println("TBO in HighlightComponentScreenPreview")
        }
    )
}

// Highlight text from the product's club first, then the offer's promotion type; null when none applies.
@Composable
fun generateText(
    product: ProductPdp,
    offer: Offer
): String? {

    val res: Int? = when {

        // Unavailability is checked first, and through offer.isAvailable rather than the
        // availability() extension. An unavailable offer therefore gets this wording whatever its
        // club or promotion.
        offer.isAvailable.not() ->
            com.cysanex.fid.android.R.string.product_highlight_unavailable

        product.isOrganic() ->
            com.cysanex.fid.android.R.string.product_highlight_club_bio

        product.isClubFamily() ->
            com.cysanex.fid.android.R.string.product_highlight_club_family

        product.isClubMarche() ->
            com.cysanex.fid.android.R.string.product_highlight_club_marche

        offer.promotionType.isNullOrBlank() -> null

        else -> when (offer.promotionType) {

            "PF" ->
                com.cysanex.fid.android.R.string.product_highlight_pf

            "PROMO" ->
                com.cysanex.fid.android.R.string.product_highlight_promo

            "RD" ->
                com.cysanex.fid.android.R.string.product_highlight_rd

            "RI" ->
                com.cysanex.fid.android.R.string.product_highlight_ri

            "TA" ->
                com.cysanex.fid.android.R.string.product_highlight_ta

            else -> null
        }
    }

    return res?.let { stringResource(res) }
}
