/*
 * Builds the sections of a product details lazy list and defines sample offer and product data.
 * Four extension functions on LazyListScope each add exactly one item that wraps a single
 * component with 16 dp of top padding. They forward the data and callbacks they receive without
 * transforming them. They must be called inside a lazy list's content block, and the order of
 * those calls sets the order of the sections on screen. defaultOffer and defaultProduct are
 * top-level values built once, and defaultProduct holds defaultOffer as its only offer.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ReviewRates
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.AllegroboxComponent
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.EcoScoreAndNutriScoreComponent
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.MixingComponent
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.NutritionalComponent
import org.joda.time.DateTime
import shared.DiscountValue
import shared.createOfferIdentifier

/**
 * Passes the label/value pairs to the component exactly as received, so repeated labels such as
 * the three identical "Matieres grasses" entries in defaultProduct are not merged here;
 * onScrollPositionKnown is only forwarded.
 */
fun LazyListScope.nutritionalSection(
    nutritional: List<Pair<String, String>>,
    onScrollPositionKnown: (Float) -> Unit
) {
    // item is called without a key or contentType, so the lazy list identifies this entry by its
    // position; inserting another section before it shifts that identity.
    item {
        NutritionalComponent(
            modifier = Modifier
                .padding(
                    top = 16.dp
                ),
            nutritions = nutritional,
            onScrollPositionKnown = onScrollPositionKnown
        )
    }
}

/**
 * Only the verified flag and the click callback reach the component, and nothing here decides what
 * the "see more" action does.
 */
fun LazyListScope.allergoboxSection(
    isVerifiedAllergoBox: Boolean,
    onAllergoBoxSeeMoreClicked: () -> Unit
) {
    item {
        AllegroboxComponent(
            modifier = Modifier
                .padding(top = 16.dp),
            isVerifiedAllergoBox = isVerifiedAllergoBox,
            onAllergoBoxSeeMoreClicked = onAllergoBoxSeeMoreClicked
        )
    }
}

/**
 * Reads only ecoScore and nutriScore from the product, so other fields of Product have no effect
 * on this section.
 */
fun LazyListScope.ecoScoreAndNutriScore(
    product: Product,
    onNutriScoreClicked: () -> Unit
) {
    item {
        EcoScoreAndNutriScoreComponent(
            modifier = Modifier
                .padding(top = 16.dp),
            ecoScore = product.ecoScore,
            nutriScore = product.nutriScore,
            onNutriScoreClicked = onNutriScoreClicked
        )
    }
}

/**
 * Unlike the other three sections, this one applies fillMaxWidth before the padding, so the item
 * spans the full list width and the 16 dp gap sits inside that width.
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
            mixingProducts = mixingProducts,
            onShowMoreMixingProductClicked = onShowMoreMixingProductClicked
        )
    }
}

/**
 * Initialized once. createOfferIdentifier() and both DateTime() calls run a single time, so every
 * use shares one identifier, and the discount's two timestamps both hold the current time in the
 * default zone at that moment. price, promoValue and regularValue are all 10.0, so these three
 * values cannot be told apart in anything that displays them.
 */
val defaultOffer = Offer(
    createOfferIdentifier(),
    FacilityServiceId("facilityServiceId"),
    Offer.ChannelType.DRIVE_CLCV,
    0,
    0,
    10,
    OfferAvailability.AVAILABLE,
    Prices(
        price = 10.0,
        promoValue = 10.0,
        regularValue = 10.0,
        unit = "12/ti",
        servingSuggestionUnitPrice = 10.0,
        referenceValueUnitPrice = 10.0
    ),
    listOf(
        Discount(
            PromoType.PROMO,
            "really really really really long name",
            null,
            null,
            null,
            DiscountValue(9712),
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
    true,
    true,
    "labelHighLight",
    "France",
    true,
    true,
    "2",
    false,
    false,
    emptyList()
)

/**
 * Must stay below defaultOffer because top-level properties in one file initialize in textual
 * order, and reading defaultOffer before its declaration would yield an uninitialized null at
 * runtime. The nutrition list holds five pairs, three of them identical, which nutritionalSection
 * forwards unchanged. The per-star review counts add up to 107 (10+1+4+16+76), independently of
 * reviewsCount = 51.
 */
val defaultProduct = Product(
    Gtin("123456789"),
    "Fromage Râpé Emmental Sans OGM SAMPLEBRAND CLASSIC",
    "SAMPLEBRAND",
    "le sachet de 350g",
    emptyMap(),
    "Manette sans fil DualSense™ Découvrez une expérience de gaming plus intense1 avec la nouvelle manette innovante PS5™. La manette sans fil DualSense pour PS5 offre un  retour haptique immersif, de gâchettes adaptatives dynamiques et un micro intégré, le tout intégré dans un design emblématique.",
    listOf("key features1", "key features2"),
    listOf(defaultOffer),
    "taxeMessage",
    ProductCategory(
        "dicat",
        "Jordan Sample",
        6745,
        icon = null,
        "https://search.yahoo.com/search?p=viris",
        null,
        CategoryType.RAYON,
        emptyList(),
        emptyList(),
        emptyMap()
    ),
    null,
    customerFeedback = CustomerReview(
        averageRating = 3.6,
        reviewsCount = 51,
        reviewRates = ReviewRates(
            oneStar = 10,
            twoStars = 1,
            threeStars = 4,
            fourStars = 16,
            fiveStars = 76
        )
    ),
    isExpense = false,
    nutriScore = ProductNutriScore.A,
    ecoScore = ProductEcoScore.B,
    allergensAndMayContain = listOf(
        AllergenType.IS_CONTAINING_CELERY,
        AllergenType.IS_CONTAINING_EGG,
        AllergenType.IS_CONTAINING_GLUTEN
    ),
    legalInformation = "blablablalbal",
    detailedNutritionsGroups = listOf(
        Pair(
            first = "Valeur énergétique (kJ)",
            second = "1532 kJ / 100 g"
        ),
        Pair(
            first = "Matieres grasses",
            second = "29 g / 100 g"
        ),
        Pair(
            first = "Matieres grasses",
            second = "29 g / 100 g"
        ),
        Pair(
            first = "Matieres grasses",
            second = "29 g / 100 g"
        ),
        Pair(
            first = "Sel",
            second = "0.7 g / 100 g"
        )
    ),
    flags = listOf(
        OfferFlag.CLP_ACUTE_TOXICITY,
        OfferFlag.AOP
    ),
    legalWarning = "Avertissement ",
    legalWarningOpened = "A conserver entre +4°C et +8°C. A consommer dans les 5 jours après ouverture.",
    legalWarningRecipe = "Pour un fondant optimal sur vos pâtes, ajoutez l'Emmental râpé Samplebrand et mettez le plat au four à micro-ondes 30 sec à 800 W.",
    legalWarningOptions = "Exemple\n" +
            "Exemple TSA 00000 - 00000 Ville Cedex\n" +
            "Samplebrand à votre écoute au 01 00 00 00 00 (appel non surtaxé)",
    alcoholVolume = "20 % vol.",
    informationFlagFormat = "informationFlagFormat"
)
