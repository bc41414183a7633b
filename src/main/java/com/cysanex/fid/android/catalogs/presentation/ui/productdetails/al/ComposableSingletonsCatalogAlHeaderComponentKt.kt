/*
 * Provides one reusable composable lambda that renders CatalogAlHeaderComponent with a fully
 * populated sample product and offer. Neither argument depends on runtime state, so the domain
 * objects are built inside the lambda each time it runs, while the lambda itself is shared. The
 * data mixes nulls, empty collections and one filled review, so the header is shown with only some
 * of its sections present.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.domain.models.product.ReviewRates

object ComposableSingletonsCatalogAlHeaderComponentKt {

    /**
     * The two literals are the key and tracked arguments of composableLambdaInstance. The block
     * captures no outer values, which is why it can be stored as a value in an object.
     */
    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        174081711,
        false
    ) @Composable {
        // ProductPdp is built with named arguments, but every Offer argument after its identifier
        // is positional except shippingType. The meaning of each bare null, Int, Boolean and
        // String therefore depends on the parameter order of Offer's constructor, and reordering
        // those parameters would silently shift these values. Besides the string fields, gtin and
        // the false flags, customerReview and eightAi are the only product fields with content;
        // every other field is null or empty. The header thus gets one ORGANIC flag and one rating
        // of 4.1 over 312 reviews.
        CatalogAlHeaderComponent(
            product = ProductPdp(
                gtin = Gtin("feugiat"),
                shortName = "Alex Example",
                imageBaseUrl = "offendit",
                brandWebsiteUrl = "pericula",
                info = mapOf(),
                name = "idque",
                productComponents = listOf(),
                descriptions = listOf(),
                slogan = "verear",
                productCharacteristic = null,
                healthierChoice = null,
                customerReview = CustomerReview(
                    4.1, 312, ReviewRates(
                        oneStar = 22,
                        twoStar = 11,
                        threeStar = 33,
                        fourStar = 17,
                        fiveStar = 17
                    )
                ),
                isInSpotLight = false,
                brand = null,
                buyingGuidance = null,
                associatedNutritionalAnalyses = listOf(),
                crossImpactMessaging = null,
                categories = listOf(),
                eightAi = listOf(OfferFlag.ORGANIC),
                productAttributes = null,
                specifiedProductAttributes = null,
                inBaskets = null,
                quotationLabels = null,
                msl = null,
                packaging = null,
                substituted = false
            ),
            offer = Offer(
                OfferIdentifier(
                    gtin = Gtin("habemus"),
                    productReference = ProductReference("interpretaris"),
                    partnerId = null
                ),
                null,
                null,
                2893,
                7442,
                4192,
                OfferAvailability.AVAILABLE,
                Prices(
                    mrp = 0.1,
                    avgMrp = 2.3,
                    fid = 4.5,
                    currency = "posidonium",
                    contentPriceFid = 6.7,
                    contentPriceMrp = 8.9,
                ),
                listOf(),
                null,
                null,
                null,
                true,
                false,
                "dico",
                "nonumes",
                false,
                false,
                null,
                false,
                false,
                listOf(),
                listOf(),
                null,
                shippingType = null
            )
        )
    } as @Composable () -> Unit
}
