/*
 * Draws a marketplace seller's offer card for the product details screen with Jetpack Compose.
 * MarketPlaceSellerItem stacks the offer's price, one promo per discount, an optional best-offer
 * badge, a shipping box, a seller info box when a shop name exists, and a select button.
 * ShippingComponent turns the offer's shipping data into a fee label and a styled delivery line,
 * and hands both to DeliveryNalInfoComponent. None of these composables keep state: all data comes
 * in as parameters, and taps leave only through the onSelectClicked and onMKPReviewClicked
 * callbacks. The previews render these pieces with a sample offer and the private sample product.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.PriceDisplayMode
import com.cysanex.fid.android.design.components.compose.pdp.RatingStars
import com.cysanex.fid.android.design.components.compose.productcards.xs.previewOffer
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.BodyM
import com.cysanex.fid.android.design.theme.m3.BodyMBold
import com.cysanex.fid.android.design.theme.m3.BodyMUnderline
import com.cysanex.fid.android.design.theme.m3.BodySBold
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.MKPSellerReview
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductEcoScore
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.offer.Shipping
import com.cysanex.fid.android.domain.models.product.AllergenType
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewRates
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.product.presentation.models.extensions.getDiscountDisplayed
import com.cysanex.fid.android.product.presentation.ui.details.nal.DeliveryNalInfoComponent
import com.cysanex.fid.android.shared.R as SharedR
import com.cysanex.fid.android.shared_core.extension.formatAsEuros

/**
 * Badge shown on the selected marketplace offer. The border is applied before the padding, so the
 * 4dp gap sits between the rounded outline and the text.
 */
@Composable
fun BestOfferText() {
    Text(
        modifier = Modifier
            .border(
                1.dp,
                DsColor.functionalInformation,
                RoundedCornerShape(4.dp)
            )
            .padding(4.dp),
        text = stringResource(id = R.string.market_place_offer_best_offer),
        color = DsColor.functionalInformation,
        style = BodySBold
    )
}

/**
 * Builds a seller card from the offer and the product. Price, promos and the button always appear,
 * while the badge, shipping box and seller box each depend on their own input.
 */
@Composable
fun MarketPlaceSellerItem(
    modifier: Modifier = Modifier,
    offer: Offer,
    product: ProductPdp,
    offerAvailability: OfferAvailability,
    isMarketplaceSelected: Boolean = false,
    onMKPReviewClicked: () -> Unit,
    onSelectClicked: (Offer) -> Unit
) {
    // The Surface provides the grey80 rounded card, and the inner Column paints the same colour
    // and shape inside the 16dp padding.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = DsColor.grey80,
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .background(DsColor.grey80, RoundedCornerShape(12.dp))
        ) {
            // Price data comes from the offer, but the tax message and the variable-weight flag
            // come from the product. Because of this, every offer of one product gets the same tax
            // text.
            PriceComponent(
                prices = offer.prices,
                discount = offer.getDiscountDisplayed(),
                taxeMessage = product.taxeMessage,
                availability = offerAvailability,
                productDisplayType = product.isVariableWeight,
                priceDisplayMode = PriceDisplayMode.Split,
                priceColor = colorResource(id = SharedR.color.ds_main_primary)
            )

            // Renders one promo row per discount with 8dp vertical spacing. An empty discount list
            // renders nothing here.
            offer.discounts.forEach { discount ->
                PromoComponent(
                    discount = discount,
                    availability = offerAvailability,
                    modifier = Modifier.padding(vertical = 8.dp)
                )
            }

            // The badge depends only on the isMarketplaceSelected flag, which defaults to false.
            // The offer's own data plays no part in this choice.
            if (isMarketplaceSelected) {
             BestOfferText()
            }

            // When the offer has no shipping data, the card shows no shipping section at all.
            offer.shipping?.let { shipping ->
                ShippingComponent(
                    modifier = Modifier.padding(top = 12.dp),
                    shippingInfo = shipping,
                )
            }

            // A null shopName hides both the divider and the seller box. Rating and review count
            // are read with safe calls, so an offer without MKPSellerReview passes nulls, which
            // the box accepts as unavailable.
            offer.shopName?.let {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = DsColor.loyaltyDivider
                )

                MarketplaceSellerInfoBoxComponent(
                    sellerName = it,
                    reviewsCount = offer.MKPSellerReview?.count,
                    rating = offer.MKPSellerReview?.averageRange,
                    onSeeSellerReviews = onMKPReviewClicked
                )
            }

            // The click hands back the same offer this card was built from, so the caller knows
            // which seller was chosen. The button is white with a 1dp primary-coloured outline.
            Button(
                onClick = { onSelectClicked(offer) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors().copy(
                    containerColor = DsColor.white
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = DsColor.primary
                ),
                content = {
                    Text(text = "")
                }
            )
        }
    }
}


/**
 * Seller box with two rows. The first holds the store icon, a title and the seller name. The
 * second, indented row holds the rating stars and, if known, a tappable review count.
 */
@Composable
fun MarketplaceSellerInfoBoxComponent(
    modifier: Modifier = Modifier,
    sellerName: String,
    rating: Double? = null, // null si pas disponible
    reviewsCount: Int? = null, // null si pas disponible
    onSeeSellerReviews: () -> Unit
) {
    // Background and border each draw the 8dp rounded shape themselves. The clip trims the content
    // drawn inside, and padding comes last so the 16dp space falls within the outline.
    Column(
        modifier = modifier
            .background( DsColor.blueExtraLight, RoundedCornerShape(8.dp))
            .border(1.dp, DsColor.borderMainPrimary, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, and the null contentDescription makes accessibility services
            // skip it.
            Icon(
                painter = painterResource(SharedR.drawable.ds_ic_store),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = stringResource(id = R.string.market_place_seller_title),
                modifier = Modifier.padding(start = 16.dp, end = 4.dp),
                color = DsColor.grey7,
                style = BodyM
            )
            // The seller name stays on one line and ends in an ellipsis when too long. It takes
            // the bold style's other properties but with normal weight.
            Text(
                text = sellerName,
                color = DsColor.mainPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BodyMBold.copy(fontWeight = FontWeight.Normal)
            )
        }
        // The start padding of 40dp equals the 24dp icon plus the title's 16dp start padding. This
        // lines the stars up under the title text.
        Row(
            modifier = Modifier.padding(start = 40.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RatingStars(rating = rating, isMarketplace = true)

            // The review text, and its click target, exist only when reviewsCount is non-null. The
            // count is the format argument, so 312 is inserted into the
            // pdp_marketplace_reviews_count string.
            reviewsCount?.let {
                Text(
                    text = stringResource(id = R.string.pdp_marketplace_reviews_count, reviewsCount),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .clickable { onSeeSellerReviews() },
                    style = BodyMUnderline
                )
            }
        }
    }
}


/**
 * Preview of the seller box with a rating and a review count, so both rows are fully populated.
 */
@Preview(showBackground = true)
@Composable
private fun MarketplaceSellerInfoBoxPreview() {
        MarketplaceSellerInfoBoxComponent(
            sellerName = "DemoStore",
            rating = 4.5,
            reviewsCount = 312,
            onSeeSellerReviews = {}
        )

}

/**
 * Preview with no rating and no count. The second row then holds only the stars, with no review
 * link.
 */
@Preview(showBackground = true)
@Composable
private fun MarketplaceSellerInfoBoxPreviewNoRating() {
    MarketplaceSellerInfoBoxComponent(
        sellerName = "TechStore Pro",
        rating = null,
        reviewsCount = null,
        onSeeSellerReviews = {}
    )
}

/**
 * Preview of a whole card with shipping, a shop name, seller reviews and the badge turned on, so
 * every optional section is drawn.
 */
@Preview()
@Composable
private fun SellerInfoPrev() {
    MarketPlaceSellerItem(
        offer = previewOffer().copy(
            shipping = Shipping(1200, 3,1),
            shopName = "DemoStore",
            MKPSellerReview = MKPSellerReview(
                averageRange = 4.5,
                average = 4.5,
                count = 312
            )
        ),
        product = fakeProduct,
        offerAvailability = OfferAvailability.Available,
        isMarketplaceSelected = true,
        onSelectClicked = {},
        onMKPReviewClicked = {}
    )
}

/**
 * Shows the delivery time and fee of a marketplace offer. The layout is delegated to
 * DeliveryNalInfoComponent.
 */
@Composable
fun ShippingComponent(
    modifier: Modifier = Modifier,
    shippingInfo: Shipping,
) {
    // A non-null fee is divided by 100 before euro formatting, so a fee of 1200 becomes 12.0. A
    // null fee shows the free-delivery string instead.
    val feeText = shippingInfo.fee?.let { it.div(100.0).formatAsEuros() }
        ?: stringResource(id = SharedR.string.pdp_available_product_free_mktp)


    // Builds one annotated line: the delivery label, a plain space, then the shipping-time text,
    // each label in its own styled span.
    val deliveryText = buildAnnotatedString {
        // Both spans use mainPrimary. Only this first span forces normal weight, so the second
        // keeps the weight of the Text style it is shown with.
        withStyle(style = SpanStyle(color = DsColor.mainPrimary, fontWeight = FontWeight.Normal)) {
            append(stringResource(id = SharedR.string.buy_box_delivery))
        }
        append(" ")
        withStyle(style = SpanStyle(color = DsColor.mainPrimary)) {
            // The minimum days come first and the maximum second, matching the order of the two
            // placeholders in pdp_shipping_time.
            append(
                stringResource(
                    id = SharedR.string.pdp_shipping_time,
                    shippingInfo.minDaysShipping.toString(),
                    shippingInfo.maxDaysShipping.toString()
                )
            )
        }
    }

    // Passing composable lambdas lets DeliveryNalInfoComponent decide where each text goes. Here
    // the fee is drawn bold in seaGreen and the delivery line in BodyM.
    DeliveryNalInfoComponent(
        modifier = modifier,
        deliveryText = { Text(text = deliveryText, style = BodyM) },
        freeShippingText = { Text(text = feeText, style = BodyMBold, color = DsColor.seaGreen) }
    )
}

/**
 * Sample product used only by SellerInfoPrev. The card reads just its taxeMessage and
 * isVariableWeight; the other fields exist only to build the ProductPdp.
 */
private val fakeProduct = ProductPdp(
    id = Gtin("123456789"),
    name = "Fromage Râpé Emmental Sans OGM EXEMPLO",
    brandName = "EXEMPLO",
    measure = "le sachet de 350g",
    remoteImages = emptyMap(),
    shortDescription = "Manette sans fil DualSense™ Découvrez une expérience de gaming plus intense1 avec la nouvelle manette innovante PS5™. La manette sans fil DualSense pour PS5 offre un  retour haptique immersif, de gâchettes adaptatives dynamiques et un micro intégré, le tout intégré dans un design emblématique.",
    keyFeatures = listOf("key features1", "key features2"),
    criteria = listOf(),
    taxeMessage = "taxeMessage",
    category = ProductCategory(
        code = "ornare",
        label = "Alex Sample",
        nomenclatureDepartment = 2869,
        urlFriendlyName = "",
        department = null,
        brandImageURL = "https://search.yahoo.com/search?p=voluptatum",
        subDepartment = null,
        labelFr = CategoryType.RAYON,
        categoryPath = listOf(),
        subCategories = listOf(),
        attributes = emptyMap(),
    ),
    logoURL = null,
    customerReview = CustomerReview(
        average = 4.1,
        count = 312,
        reviewRates = ReviewRates(22, 11, 33, 17, 17)
    ),
    isBioEquita = true,
    isGlutterFree = false,
    nutriScore = ProductNutriScore.A,
    frenchNutriScore = ProductEcoScore.B,
    allergens = listOf(AllergenType.IS_CONTAINING_CELERY, AllergenType.IS_CONTAINING_EGG, AllergenType.IS_CONTAINING_GLUTEN),
    longDescription = "blablablalbal",
    valueList = listOf(Pair("Valeur énergétique (kJ)", "1532 kJ / 100 g"), Pair("Matieres grasses", "29 g / 100 g"),Pair("Matieres grasses", "29 g / 100 g"),Pair("Matieres grasses", "29 g / 100 g"),Pair("Sel", "0.7 g / 100 g")),
    criteriaFlag = listOf(OfferFlag.CLP_ACUTE_TOXICITY,OfferFlag.AOP),
    etiquetteFDA = "Avertissement ",
    conservationInstructions = "A conserver entre +4°C et +8°C. A consommer dans les 5 jours après ouverture.",
    manufacturer = "Sampledis\n" + "Sampledis TSA 00000 - 00000 Exempleville Cedex\n" + "Exemplo à votre écoute au 01 23 45 67 89 (appel non surtaxé)",
    alcoolPercentage = "20 % vol.",
    informationFlagFormat = "informationFlagFormat",
    documents = listOf(),
    ean = null,
    isInStoreExclusive = false,
    marketingDescription = "Pour un fondant optimal sur vos pâtes, ajoutez l'Emmental râpé Exemplo et mettez le plat au four à micro-ondes 30 sec à 800 W.",
    carteECO = null,
    regulatoryImage = null
)
