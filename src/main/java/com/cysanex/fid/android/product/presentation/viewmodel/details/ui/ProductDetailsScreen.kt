/*
 * Builds sample domain data and the lazy-list sections of a product details screen. The two
 * top-level values are nested: sampleProduct holds defaultOffer as its only offer. Each
 * LazyListScope extension adds at most one item that hosts a single component. Values read from
 * the product or offer go into that component, and click callbacks are passed through unchanged.
 * These extensions don't share state, so the caller's call order sets the order of the sections on
 * screen.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.label.LabelHighlightComponent
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.offer.ProductEcoScore
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.AllergenType
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.MixingProduct
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewRates
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import shared.CheckoutStep1Action
import shared.DiscountAmount
import org.joda.time.DateTime

/**
 * A fixed offer, created once when this top-level value is first initialized. All six price fields
 * are set to 10.0 and it carries a single discount.
 */
val defaultOffer = Offer(
    DiscountAmount.createOfferIdentifier(),
    FacilityServiceId("facilityServiceId"),
    Offer.ChannelType.DRIVE_CLCV,
    0,
    0,
    10,
    OfferAvailability.AVAILABLE,
    Prices(
        basePrice = 10.0,
        clcvBasePrice = 10.0,
        currentPrice = 10.0,
        pricePerMeasurementUnitLabel = "12/ti",
        clcvPrice = 10.0,
        offerPrice = 10.0
    ),
    listOf(
        Discount(
            PromoType.PROMO,
            "really really really really long name",
            null,
            null,
            null,
            CheckoutStep1Action(9712),
            null,
            null,
            null,
            null,
            DateTime(),
            DateTime(),
            false,
            false,
            emptyList(),
            null
        )
    ),
    "10% offerts",
    "RD",
    null,
    true,
    true,
    "labelHighLight",
    "France",
    true,
    true,
    "2",
    false,
    false,
    emptyList(),
    emptyList(),
    null,
    leafletCategoryId = null,
)

/**
 * Sample product whose offer list contains only defaultOffer, so any code reading its first offer
 * gets that value.
 */
val sampleProduct = ProductPdp(
    Gtin("123456789"),
    "Fromage Râpé Emmental Sans OGM EXEMPLO CLASSIC",
    "EXEMPLO",
    "le sachet de 350g",
    emptyMap(),
    "Manette sans fil DualSense™ Découvrez une expérience de gaming plus intense1 avec la nouvelle manette innovante PS5™. La manette sans fil DualSense pour PS5 offre un  retour haptique immersif, de gâchettes adaptatives dynamiques et un micro intégré, le tout intégré dans un design emblématique.",
    listOf("key features1", "key features2"),
    listOf(defaultOffer),
    "taxeMessage",
    ProductCategory(
        "dicat",
        "Alex Martin",
        6745,
        active = null,
        url = "https://search.yahoo.com/search?p=viris",
        parent = null,
        type = CategoryType.RAYON,
        children = emptyList(),
        breadcrumb = emptyList(),
        meta = emptyMap()
    ),
    null,
    null,
    CustomerReview(3.6, 51, ReviewRates(10, 1, 4, 16, 76)),
    false,
    ProductNutriScore.A,
    ProductEcoScore.B,
    listOf(
        AllergenType.IS_CONTAINING_CELERY,
        AllergenType.IS_CONTAINING_EGG,
        AllergenType.IS_CONTAINING_GLUTEN
    ),
    "blablablalbal",
    listOf(
        Pair("Valeur énergétique (kJ)","1532 kJ / 100 g"),
        Pair("Matieres grasses","29 g / 100 g"),
        Pair("Matieres grasses","29 g / 100 g"),
        Pair("Matieres grasses","29 g / 100 g"),
        Pair("Sel","0.7 g / 100 g")),
    listOf(OfferFlag.CLP_ACUTE_TOXICITY, OfferFlag.AOP),
    "Avertissement ",
    "A conserver entre +4°C et +8°C. A consommer dans les 5 jours après ouverture.",
    "Pour un fondant optimal sur vos pâtes, ajoutez l'Emmental râpé Exemplo et mettez le plat au four à micro-ondes 30 sec à 800 W.",
    "Distribex\nDistribex TSA 00000 - 00000 Ville Exemple Cedex\nExemplo à votre écoute au 01 23 45 6789 (appel non surtax\u00e9)",
    "20 % vol.",
    "informationFlagFormat"
)

/**
 * Adds one item, whatever the flag's value, and hands the callback to the component unchanged.
 */
fun LazyListScope.allergoboxSection(
    isVerifiedAllergoBox: Boolean,
    onAllergoBoxSeeMoreClicked: () -> Unit
) {
    item {
        AllergoboxComponent(
            isVerifiedAllergoBox = isVerifiedAllergoBox,
            modifier = Modifier.padding(top = 16.dp),
            onAllergoBoxSeeMoreClicked = onAllergoBoxSeeMoreClicked
        )
    }
}

/**
 * Reads both scores from the product when the item's content runs. Only the nutri-score click is
 * wired up.
 */
fun LazyListScope.ecoScoreAndNutriScore(product: ProductPdp, onNutriScoreClicked: () -> Unit) {
    item {
        EcoScoreAndNutriScoreComponent(
            ecoScore = product.ecoScore,
            nutriScore = product.nutriScore,
            modifier = Modifier.padding(top = 16.dp),
            onNutriScoreClicked = onNutriScoreClicked

        )
    }


}

/**
 * Adds an item only when the offer's highlight label has characters. An empty label adds nothing,
 * so no empty padded row appears.
 */
fun LazyListScope.labelHighlight(offer: Offer) {
    // The label is read once here, outside the item lambda, so the check and the rendered text use
    // the same value.
    val label = offer.labelHighlight
    if (label.isNotEmpty()) {

        item {
            LabelHighlightComponent(label = label)
        }

    }
}

/**
 * Adds the item even when mixingProducts is empty, because the list is not checked before item is
 * called. The component fills the width and is offset 16.dp from the top.
 */
fun LazyListScope.mixingProducts(
    mixingProducts: List<MixingProduct>,
    onShowMoreMixingProductClicked: () -> Unit
) {
    item {
        MixingComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            products = mixingProducts,
            onShowMoreMixingProductClicked = onShowMoreMixingProductClicked
        )

    }
}

/**
 * The nutritional list may be null and is forwarded as is, so the component itself decides how to
 * handle a null or empty list. The Float callback is passed through so the component can report a
 * vertical position to the caller.
 */
fun LazyListScope.nutritionalSection(
    nutritional: List<Pair<String, String>>?,
    onScrollPositionKnown: (y: Float) -> Unit
) {
    item {
        NutritionalComponent(
            nutritional = nutritional,
            modifier = Modifier.padding(top = 16.dp), onScrollPositionKnown = onScrollPositionKnown
        )
    }
}
