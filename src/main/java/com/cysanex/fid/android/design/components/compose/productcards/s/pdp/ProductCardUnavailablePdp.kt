/*
 * Renders a compact product card for an item that cannot be bought, by filling the slots of
 * ProductCardSBaseComponent: no price, a brand-and-name header, the review rating, a clickable
 * link text to the product detail page, and an image marked as unavailable. The card reads only a
 * few fields of the Product it gets and calls back through onDisplayProduct when the link text is
 * tapped. A device preview shows the card with fakeProduct, a ProductPdp sample built in this
 * file.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s.pdp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.ReviewRatingComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.preview.RowPreview
import com.cysanex.fid.android.design.components.compose.productcards.s.BrandNameComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSBaseComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductImageWithContent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductEcoScore
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.AllergenType
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewRates

/**
 * The caller's modifier comes first and a white background is appended to it, so callers can size
 * or pad the card while its background stays white. The card uses only brand, name, customerReview
 * and pictures from product. The link text is the only clickable element set up here. The image
 * URL is the path of the first Small picture. If the Small entry is missing or its list is empty,
 * the safe calls yield null and the elvis operator passes an empty string instead, so
 * ProductImageWithContent always gets a non-null String.
 */
@Composable
fun ProductCardUnavailablePdp(
    modifier: Modifier = Modifier,
    product: Product,
    onDisplayProduct: () -> Unit,
) {
    // The price slot and the image's top and bottom slots are empty lambdas, so nothing is drawn
    // there. BrandNameComponent gets empty strings for gtin and modelId and isHighlighted = false,
    // so the header depends only on brand and name.
    ProductCardSBaseComponent(
        modifier = modifier.background(DsColor.white),
        price = {},
        dealsAndBadges = {
            BrandNameComponent(
                modifier = Modifier.padding(top = 8.dp),
                isHighlighted = false,
                brand = product.brand,
                productName = product.name,
                gtin = "",
                modelId = "",
            )
        },
        productRating = {
            ReviewRatingComponent(customerReview = product.customerReview)
        },
        cardActions = {
            Text(
                modifier = Modifier.clickable(
                    onClick = onDisplayProduct,
                ),
                text = stringResource(id = R.string.pdc_not_available_view_pdp),
                color = DsColor.primary,
                style = body_m,
            )
        },
        image = {
            ProductImageWithContent(
                productImageUrl = product.pictures[PictureSize.Small]?.firstOrNull()?.path
                    ?: "",
                overlayText = null,
                topContent = {},
                bottomContent = {},
                isAvailable = false,
            )
        },
    )
}

/**
 * This preview is private and exists only for the IDE. The DevicePreviews annotation renders it on
 * the device setups that annotation declares.
 */
@DevicePreviews
@Composable
private fun ProductCardUnavailablePdpPreview() {
    // RowPreview provides the surrounding layout in which the card is drawn for the preview.
    RowPreview {
        // The no-op onDisplayProduct means tapping the link in the preview does nothing.
        ProductCardUnavailablePdp(
            product = fakeProduct,
            onDisplayProduct = {},
        )
    }
}

/**
 * This is internal, so other code in the same module can reuse it as sample data. Because it is
 * passed where a Product is expected, ProductPdp must be a Product. Of its many fields, this card
 * reads only brand, name, customerReview and pictures. Editing the rest does not change this
 * preview, but it may change other previews that share the value. In customerReview, the five star
 * counts add up to 100, while reviewsCount is 312.
 */
internal val fakeProduct = ProductPdp(
    gtin = Gtin("123456789"),
    name = "Fromage Râpé Emmental Sans OGM VERDANT CLASSIC",
    brand = "VERDANT",
    content = "le sachet de 350g",
    attributes = mapOf(),
    description = "Manette sans fil DualSense™ Découvrez une expérience de gaming plus intense1 avec la nouvelle manette innovante PS5™. La manette sans fil DualSense pour PS5 offre un  retour haptique immersif, de gâchettes adaptatives dynamiques et un micro intégré, le tout intégré dans un design emblématique.",
    taxeMessage = "taxeMessage",
    keyFeatures = listOf("key features1", "key features2"),
    featuredHighlights = emptyList(),
    category = ProductCategory(
        sId = "ornare",
        label = "Nora Vale",
        capping = 2869,
        reveNetPctHt = null,
        decathlonCmrUrl = "https://search.yahoo.com/search?p=voluptatum",
        parentId = null,
        type = CategoryType.RAYON,
        subCategories = emptyList(),
        filters = emptyList(),
        metadata = emptyMap(),
    ),
    brandPageUrl = null,
    businessStrategy = "strategy",
    customerReview = CustomerReview(
        reviewsAvgRateOutOf5 = 4.1,
        reviewsCount = 312,
        reviewRates = ReviewRates(
            oneStar = 22, twoStars = 11, threeStars = 33, fourStars = 17, fiveStars = 17
        )
    ),
    productAvailable = true,
    isCustomizable = false,
    nutriScore = ProductNutriScore.A,
    ecoScore = ProductEcoScore.B,
    allergens = listOf(
        AllergenType.IS_CONTAINING_CELERY,
        AllergenType.IS_CONTAINING_EGG,
        AllergenType.IS_CONTAINING_GLUTEN
    ),
    childCondition = "blablablalbal",
    nutritionFacts = listOf(
        "Valeur énergétique (kJ)" to "1532 kJ / 100 g",
        "Matieres grasses" to "29 g / 100 g",
        "Matieres grasses" to "29 g / 100 g",
        "Matieres grasses" to "29 g / 100 g",
        "Sel" to "0.7 g / 100 g",
    ),
    productFlags = listOf(OfferFlag.CLP_ACUTE_TOXICITY, OfferFlag.AOP),
    warningPhrase = "Avertissement ",
    preservationText = "A conserver entre +4°C et +8°C. A consommer dans les 5 jours après ouverture.",
    contactInfo = """Distrimex
Distrimex BP 00000 - 00000 Sampleville Cedex
Verdant à votre écoute au 00 00 00 0000 (appel non surtaxé)""",
    alcoholStrenght = "20 % vol.",
    informationFlagFormat = "informationFlagFormat",
    origins = listOf(),
    nutriScoreMessage = "A",
    hasFastFactsTemplate = false,
    productPropertiesText = "Pour un fondant optimal sur vos pâtes, ajoutez l'Emmental râpé Verdant et mettez le plat au four à micro-ondes 30 sec à 800 W.",
    productBenefits = "productBenefits",
    legalDisclaimer = "legalDisclaimer",
)
