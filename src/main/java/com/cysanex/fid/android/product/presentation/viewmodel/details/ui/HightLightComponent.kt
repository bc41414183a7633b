package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.design.components.compose.label.LabelClub
import com.cysanex.fid.android.design.components.compose.label.LabelComponent
import com.cysanex.fid.android.design.components.compose.label.LabelPF
import com.cysanex.fid.android.design.components.compose.label.LabelRD
import com.cysanex.fid.android.design.theme.m3.M3Theme
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.isClubBio
import com.cysanex.fid.android.domain.models.product.isClubFamily
import com.cysanex.fid.android.domain.models.product.isClubMarche
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import mapper.toOfferAvailability
import res.R

/**
 * Composable function that displays a highlight label for a product offer.
 *
 * This component determines the correct label component to display based on
 * the product's category (e.g., Bio, Family Club) or the offer's promotional type (e.g., Promo, PF)
 * and the product's availability.
 *
 * @param modifier A [Modifier] for styling and layout customization. Defaults to an empty [Modifier].
 * @param product The [Product] object from which information about the product (e.g., category) is obtained.
 * @param offerDetail The specific [Offer] with its promotion details.
 */
@Composable
fun HightLightComponent(
    modifier: Modifier = Modifier,
    product: Product,
    offerDetail: Offer
) {
    // Nothing is drawn when no text applies: an available, non-club offer whose promo type is
    // blank or not one of PROMO, PF, RD, RI, TA.
    val highlightText = generateText(product, offerDetail) ?: return
    // Determine if the offer is available for display
    val isOfferAvailable = offerDetail.toOfferAvailability() == OfferAvailability.Available

    // Club checks come before promo type, so a club product never gets a promo label. If no branch
    // matches, nothing is drawn even though text exists, e.g. an unavailable non-club offer with
    // no known promo type.
    when {
        // Bio is tested first, so a product that also matches another club gets this label.
        product.isClubBio() -> {
            LabelComponent(
                modifier = modifier,
                text = highlightText,
                isActive = isOfferAvailable
            )
        }

        // Marche and Family share one label style. Their texts differ, chosen in generateText.
        product.isClubMarche() || product.isClubFamily() -> {
            LabelClub(
                modifier = modifier,
                text = highlightText,
                isActive = isOfferAvailable
            )
        }
        // 3. Specific promotional types (PROMO, PF, RI, TA) - Use LabelPF component
        offerDetail.promoType == "PROMO" || offerDetail.promoType == "PF" ||
                offerDetail.promoType == "RI" || offerDetail.promoType == "TA"
                ->  {
            LabelPF(
                modifier = modifier,
                text = highlightText,
                isActive = isOfferAvailable
            )
        }
        // 4. Specific promotional type (RD) - Use LabelRD component
        offerDetail.promoType == "RD" ->  {
            LabelRD(
                modifier = modifier,
                text = highlightText,
                isActive = isOfferAvailable
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HightLightComponentPreview() {
    M3Theme {
    }
}

/**
 * Composable function that generates a human-readable text description for a product offer's highlight.
 *
 * This function constructs the display text for a product's category (e.g., "Bio Club"),
 * its unavailability status or its promotional type, based on the provided [Product] and [Offer] details.
 *
 * @param product The [Product] object containing information such as brand type (e.g., Bio, Family
 * or Marche club) which influences the text.
 * @param offer The [Offer] object containing details about the promotion and availability of the product offer.
 * @return A human-readable string representing the highlight text, or `null` if no specific highlight
 * category is applicable.
 */
@Composable
fun generateText(product: Product, offer: Offer): String? {
    // Branch order sets priority. Unavailability overrides every club and promo text. Among clubs,
    // Bio beats Family, which beats Marche.
    val categoryRes = when {
        // Highest priority: Offer unavailability. If the offer is not available, show the unavailable highlight.
        !offer.isAvailable -> R.string.product_highlight_unavailable
        // Product category based highlights
        product.isClubBio() -> R.string.product_highlight_club_bio
        // Family is checked before Marche here, so a product matching both gets the Family text.
        product.isClubFamily() -> R.string.product_highlight_club_family
        product.isClubMarche() -> R.string.product_highlight_club_marche
        // If the product doesn't fit a club category, check offer promo type.
        // Ensure promo type is not blank before attempting to check its value.
        offer.promoType.isNullOrBlank() -> null
        else -> when (offer.promoType) {
            "PROMO" -> R.string.product_highlight_promo
            "PF" -> R.string.product_highlight_pf
            "RD" -> R.string.product_highlight_rd
            "RI" -> R.string.product_highlight_ri
            "TA" -> R.string.product_highlight_ta
            else -> null
        }
    }
    // stringResource needs a composition, which is why this function is @Composable. A null id
    // skips the lookup and returns null.
    return categoryRes?.let {
        stringResource(id = it)
    }
}
