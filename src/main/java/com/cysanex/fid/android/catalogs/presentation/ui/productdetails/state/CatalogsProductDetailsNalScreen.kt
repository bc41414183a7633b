/*
 * Builds a fixed sample offer and product from literal values, and adds LazyListScope extensions
 * that each append exactly one lazy-list item for a product-details section: availability, brand
 * label, expandable characteristics and energy label. The section composables receive their data
 * and callbacks unchanged, so ordering in the list is left to whichever caller invokes these
 * extensions.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.ExpandableCharacteristics
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.product.ReviewRates
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import fakes.fakeOfferIdentifier
import com.cysanex.fid.android.R as ResourceIds

/**
 * Sample offer marked available, with regular, promotion, selling and unit prices all set to 10.0
 * and a promotion that is both active and matched. Its leaf category is 10 while both other
 * category ids are 0.
 */
private val defaultOffer = Offer(
    offerIdentifier = fakeOfferIdentifier(),
    facilityServiceId = FacilityServiceId("facilityServiceId"),
    channelType = Offer.ChannelType.DRIVE_CLCV,
    cmsCategoryId = 0,
    categoryId = 0,
    leafCategoryId = 10,
    availability = OfferAvailability.AVAILABLE,
    prices = Prices(
        regular = 10.0,
        promotion = 10.0,
        sellingPrice = 10.0,
        pricePerUnit = "12/ti",
        promotionPercentage = 10.0,
        unitPrice = 10.0
    ),
    scamperLabelPromise = listOf(),
    promoLabel = "10% offerts",
    promoLabelType = "RD",
    giftListId = null,
    isPromotionMatched = true,
    isPromotionActive = true,
    promoGroupId = "labelHighLight",
    countryOrigin = "France",
    isCampaignFlyerBlock = true,
    isCategoryBlocked = false,
    minQuantity = "2",
    isIgArticle = false,
    isDriveUnavailable = false,
    loyaltyFuelPrices = listOf(),
    defceConfigurationEntries = listOf(),
    reconditionedOffer = null,
    reconditionedOverview = null,
)

/**
 * Sample non-food product whose only offer is defaultOffer. Characteristics are a List of Pairs
 * rather than a map, so the three identical "Matieres grasses" rows are all kept and reach the
 * characteristics section as five rows. The five star counts add up to 100, a figure held apart
 * from reviewsCount of 312.
 */
private val defaultProduct = ProductPdp2(
    ean = Gtin("123456789"),
    brandVariety = "Fromage Râpé Emmental Sans OGM EXAMPLEBRAND CLASSIC",
    brandName = "EXAMPLEBRAND",
    brandSize = "le sachet de 350g",
    pictureUrls = emptyMap(),
    description = "Manette sans fil DualSense™ Découvrez une expérience de gaming plus intense1 avec la nouvelle manette innovante PS5™. La manette sans fil DualSense pour PS5 offre un  retour haptique immersif, de gâchettes adaptatives dynamiques et un micro intégré, le tout intégré dans un design emblématique.",
    keyFeatures = listOf("key features1", "key features2"),
    offers = listOf(defaultOffer),
    totalServicePriceWithCurrency = "taxeMessage",
    productCategory = ProductCategory(
        id = "verear",
        name = "Alex Sample",
        numberProducts = 3500,
        label = null,
        url = "https://search.yahoo.com/search?p=iuvaret",
        pictureUrl = null,
        categoryType = CategoryType.RAYON,
        categories = emptyList(),
        answerServices = emptyList(),
        key = emptyMap()
    ),
    brandUrl = null,
    customerReviews = CustomerReview(
        rating = 4.1,
        reviewsCount = 312,
        fiveStarPercent = ReviewRates(
            fiveStarCount = 22,
            fourStarCount = 11,
            threeStarCount = 33,
            twoStarCount = 17,
            oneStarCount = 17
        )
    ),
    characteristics = listOf(
        Pair("Valeur énergétique (kJ)", "1532 kJ / 100 g"),
        Pair("Matieres grasses", "29 g / 100 g"),
        Pair("Matieres grasses", "29 g / 100 g"),
        Pair("Matieres grasses", "29 g / 100 g"),
        Pair("Sel", "0.7 g / 100 g")
    ),
    energyLabel = "A",
    nonFoodArticle = true,
)

/**
 * The parameter is fully qualified because the presentation-layer OfferAvailability shares its
 * simple name with the imported domain OfferAvailability used in defaultOffer.
 */
fun LazyListScope.addAvailabilityLabel(offerAvailadility: com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability) {
    item{offerAvailability(offerAvailadility)}
}

/**
 * Appends one item that renders brandName through the label composable.
 */
fun LazyListScope.addBrand(brandName: String) {
    item{label(brandName)}
}

/**
 * Appends a single item holding the whole ExpandableCharacteristics block, filling the width with
 * a top gap of Dimension2.space24; onItemSeen is forwarded untouched as its onSeen callback.
 */
private fun LazyListScope.addCharacteristics(
    characteristics: List<Pair<String, String>>,
    onItemSeen: (Float) -> Unit
) {
    // The titles are resolved with stringResource inside the item lambda because stringResource is
    // composable, while the LazyListScope builder itself is not.
    item {
        ExpandableCharacteristics(
            characteristics = characteristics,
            title = stringResource(ResourceIds.string.catalog_non_food_characteristics),
            seeMoreText = stringResource(ResourceIds.string.see_more),
            seeLessText = stringResource(ResourceIds.string.catalog_description_see_less),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimension2.space24),
            onSeen = onItemSeen
        )
    }
}

/**
 * Appends one item showing energyLabel and passes onSeeMoreClicked through unchanged to
 * energyLabelComponent.
 */
private fun LazyListScope.addEnergyLabel(energyLabel: String, onSeeMoreClicked: () -> Unit) {
    item{

        energyLabelComponent(energyLabel, onSeeMoreClicked)}
}
