/*
 * Provides one composable lambda that renders HighlightComponent with a product and an offer built
 * entirely from literal values. The object is initialized once, so every reader of lambda1 gets
 * the same lambda instance instead of a fresh one per composition. Most nullable fields are null
 * and most collections are empty. The product's highlights list, holding a single ORGANIC flag, is
 * the only populated collection across both models.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.Composable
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
import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import kotlin.collections.listOf

/**
 * The ProductPdp and Offer are constructed inside the lambda body, so they are rebuilt each time
 * the lambda runs rather than once when the object initializes.
 */
internal object HighlightComponentSingletons {
    /**
     * The review has score 4.1 and ratingsCount 312, and its star buckets add up to 100
     * (22+11+33+17+17), set independently of that count. The offer is AVAILABLE and on demand,
     * with stockQuantity 4192. Its showPrices, showStrikePrice, isOnPromotion and isNew flags are
     * all false, while all six Prices fields still carry distinct values from 0.1 to 8.9.
     */
    val lambda1: @Composable (() -> Unit) = {
        HighlightComponent(
            product = ProductPdp(
                gtin = Gtin("feugiat"),
                title = "Jane Doe",
                logoUrl = "offendit",
                description = "pericula",
                technicalSpecifications = emptyMap(),
                isbn = "idque",
                alcoholRegions = emptyList(),
                nutritionalValues = emptyList(),
                legalMentions = "verear",
                weightInGrams = null,
                ingredients = null,
                customerReview = CustomerReview(
                    score = 4.1,
                    ratingsCount = 312,
                    ratingsDistribution = ReviewRates(
                        fiveStars = 22,
                        fourStars = 11,
                        threeStars = 33,
                        twoStars = 17,
                        oneStars = 17
                    )
                ),
                isFresh = false,
                heightUnitLabel = null,
                imageUrls = emptyList(),
                campaigns = null,
                tags = emptyList(),
                highlights = listOf(OfferFlag.ORGANIC),
                widthUnitLabel = null,
                id = null,
                productReference = null,
                warnings = null,
                categories = null,
                templateId = null,
                grossWeight = null,
                makSale = false
            ),
            offer = Offer(
                offerId = OfferIdentifier(
                    articleEan = Gtin("habemus"),
                    productReference = ProductReference("interpretaris"),
                    postalCode = null
                ),
                sellerId = null,
                sellerName = null,
                brochureStoreId = 2893,
                salesStoreId = 7442,
                stockQuantity = 4192,
                availability = OfferAvailability.AVAILABLE,
                prices = Prices(
                    wasPrice = 0.1,
                    salePrice = 2.3,
                    unitPrice = 4.5,
                    measurementUnitLabel = "posidonium",
                    sellPrice = 6.7,
                    promotionPrice = 8.9
                ),
                dailySales = emptyList(),
                minDeliveryDate = null,
                imageUrl = null,
                expedition = null,
                isOnDemand = true,
                showPrices = false,
                ranking = "dico",
                transactionId = "nonumes",
                isNew = false,
                isOnPromotion = false,
                meanReviewScore = null,
                hasMealVoucher = false,
                showStrikePrice = false,
                warranties = emptyList(),
                serviceHighlights = emptyList(),
                promotion = null,
                nextAvailabilityDate = null
            )
        )
    }
}
