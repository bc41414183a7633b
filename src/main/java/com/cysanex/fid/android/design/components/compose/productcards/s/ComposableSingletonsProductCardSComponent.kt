package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.productcards.xs.promoDiscount
import com.cysanex.fid.android.design.components.compose.productcards.xs.sampleOffer
import com.cysanex.fid.android.design.components.compose.productcards.xs.sampleProduct
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.offer.PromoType
import preview.amountInCents
import preview.samplePrices

/**
 * Preview content showing several [ProductCardSComponent] variants side by side.
 */
val rowPreviewLambda: @Composable RowScope.() -> Unit = {
    val offer = sampleOffer()
    val discount = promoDiscount().copy(
        PromoType.TA,
        displayName = "Vu en catalogue",
        amount = amountInCents(3795)
    )
    val productWithCatalogPromo = sampleProduct().copy(
        title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        packaging = "le flacon de 51g",
        offers = listOf(
            offer.copy(
                channel = "france",
                price = samplePrices().copy(
                    salePrice = 0.0,
                    packagingPrice = 37.95,
                    basePrice = "2,13€/KG"
                ),
                discounts = listOf(discount),
                canBeBookedInAdvance = true
            )
        ),
        isSponsored = false,
        isAvailable = true,
        nutriScore = ProductNutriScore.A,
        deliveryModes = listOf(DeliveryMode.DELIVERY),
        activeLabels = listOf(
            OfferFlag.LABEL_ROUGE,
            OfferFlag.CLP_CORROSIVE,
            OfferFlag.PHENYLALANINE_FREE
        )
    )
    ProductCardSComponent(
        product = productWithCatalogPromo,
        modifier = Modifier,
        isFavorite = true,
        cartQuantity = 1
    )

    val productCellPremium = sampleProduct()
    val premiumOffer = sampleOffer()
    val dealForSpecificCell = promoDiscount().copy(
        PromoType.PROMO,
        displayName = "3 achetés = 1 offert",
        amount = amountInCents(3795),
        isHighlighted = true
    )
    val productWithPriceRanges = productCellPremium.copy(
        title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        brand = "ASUS",
        packaging = "la barquette de 1,45Kg",
        offers = listOf(
            premiumOffer.copy(
                price = samplePrices().copy(
                    salePrice = 0.0,
                    packagingPrice = 37.95,
                    basePrice = "5,17€/KG"
                ),
                discounts = listOf(dealForSpecificCell),
                canBeBookedInAdvance = true,
                saleChannelName = "Vendu au détail",
                channel = "france"
            )
        ),
        isSponsored = false,
        isAvailable = true,
        nutriScore = ProductNutriScore.A,
        deliveryModes = listOf(DeliveryMode.DELIVERY),
        activeLabels = listOf(
            OfferFlag.LABEL_ROUGE,
            OfferFlag.CLP_CORROSIVE,
            OfferFlag.PHENYLALANINE_FREE
        )
    )
    ProductCardSComponent(
        product = productWithPriceRanges,
        modifier = Modifier,
        cartQuantity = 5,
        isInCart = true,
        isLoading = true
    )

    val sbadgeLuxuryProduct = sampleProduct()
    val luxuryOffer = sampleOffer()
    val bundleDiscount = promoDiscount().copy(
        PromoType.RD,
        displayName = "10% cagnottés",
        amount = amountInCents(3795),
        isHighlighted = true
    )
    val productWithBundlePromo = sbadgeLuxuryProduct.copy(
        title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
        packaging = "la barquette de 1,45Kg",
        offers = listOf(
            luxuryOffer.copy(
                price = samplePrices().copy(
                    salePrice = 0.0,
                    packagingPrice = 37.95,
                    basePrice = "5,17€/KG"
                ),
                discounts = listOf(bundleDiscount),
                canBeBookedInAdvance = true
            )
        ),
        isSponsored = false,
        isAvailable = true,
        nutriScore = ProductNutriScore.A,
        deliveryModes = listOf(DeliveryMode.DELIVERY),
        activeLabels = listOf(
            OfferFlag.LABEL_ROUGE,
            OfferFlag.CLP_CORROSIVE,
            OfferFlag.PHENYLALANINE_FREE
        )
    )
    ProductCardSComponent(
        product = productWithBundlePromo,
        modifier = Modifier,
        cartQuantity = 0,
        isInCart = true
    )

    val discountLabeled = promoDiscount().copy(
        PromoType.BUNDLE,
        amount = amountInCents(3795),
        isHighlighted = true
    )
    ProductCardSComponent(
        product = sampleProduct().copy(
            title = "Title Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            packaging = "la barquette de 1,45Kg",
            offers = listOf(
                sampleOffer().copy(
                    saleChannel = Offer.ChannelType.HOME_DELIVERY_NAL,
                    price = samplePrices().copy(
                        salePrice = 0.0,
                        packagingPrice = 37.95,
                        basePrice = "5,17€/KG"
                    ),
                    discounts = listOf(discountLabeled),
                    canBeBookedInAdvance = true
                )
            ),
            isSponsored = false,
            isAvailable = false,
            deliveryModes = listOf(DeliveryMode.DELIVERY),
            activeLabels = listOf(
                OfferFlag.LABEL_ROUGE,
                OfferFlag.CLP_CORROSIVE,
                OfferFlag.PHENYLALANINE_FREE
            )
        ),
        modifier = Modifier,
        cartQuantity = 0,
        isInCart = true
    )

    ProductCardSComponent(
        product = sampleProduct()
    )

    ProductCardSComponent(
        product = sampleProduct().copy(
            offers = listOf(
                sampleOffer().copy(
                    isOutOfStock = true
                )
            )
        ),
        cartQuantity = 1
    )
}
