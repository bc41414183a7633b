/*
 * Builds preview data for product cards: two sample products, each expanded into a list of six
 * card states. createPreviewProduct fills a sample product, buildPreviewGroups wraps each one in
 * an empty card, and buildCardVariants derives the states. Each state is copied from the one
 * before it, so changes pile up down the list.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.annotation.DrawableRes
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.cysanex.fid.android.design.components.compose.productcards.xs.bundleDiscount
import com.cysanex.fid.android.design.components.compose.productcards.xs.emptyCard
import com.cysanex.fid.android.design.components.compose.productcards.xs.emptyOffer
import com.cysanex.fid.android.design.components.compose.productcards.xs.loyaltyDiscount
import com.cysanex.fid.android.design.components.compose.productcards.xs.sampleProduct
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.ProductPlp
import app.design.config.R
import app.plp.model.PlpItemData

fun getPreviewProducts(): List<List<PlpItemData>> {
    return buildPreviewGroups()
}

/**
 * Only the title, brand name, image and offers are overridden. Offers are reset to one empty
 * offer, so every card starts with no discounts. The default title is fifteen lorem ipsum words
 * joined with a comma and a space.
 */
private fun createPreviewProduct(
    @DrawableRes image: Int? = null,
    title: String = LoremIpsum(15).values.joinToString(),
    brandName: String = ""
): ProductPlp {
    return sampleProduct().copy(
        title = title,
        brandName = brandName,
        offers = listOf(
            emptyOffer()
        ),
        image = image,
    )
}

/**
 * The returned list starts with the untouched input, followed by the derived states in the order
 * they are built.
 */
private fun buildCardVariants(initial: PlpItemData): List<PlpItemData> {
    val bundleState = initial.copy(
        productPlp = initial.productPlp.copy(
            offers = listOf(
                emptyOffer()
                    .copy(discounts = listOf(bundleDiscount()), origin = "france")
            )
        ))

    val likedState = bundleState.copy(
        productPlp = bundleState.productPlp.copy(offers = bundleState.productPlp.offers.map {
            it.copy()
        }
    ))

    // Discounts are mapped one-for-one, so the single bundle discount becomes a single loyalty
    // discount. An offer with no discounts would stay without one.
    val loyaltyState = likedState.copy(
        productPlp = likedState.productPlp.copy(offers = likedState.productPlp.offers.map { offer ->
            offer.copy(discounts = offer.discounts.map {
                loyaltyDiscount()
            })
        },
            productFlags = listOf(
                OfferFlag.ADDED_SUGAR_FREE,
                OfferFlag.GMO_FREE,
                OfferFlag.GLUTEN_FREE,)

    ))

    val quantityState = loyaltyState.copy(
        productPlp = loyaltyState.productPlp.copy(
            certificationLabel = "la barquette de 1,45Kg",
            isInCart = true,
            productRatingInfo = ProductNutriScore.A
        ),
        quantity = 8,
    )

    // Keeps the cart flag, quantity 8 and rating from quantityState, and also marks every offer
    // unavailable.
    val addedState = quantityState.copy(
        productPlp = quantityState.productPlp.copy(offers = quantityState.productPlp.offers.map {
            it.copy(isAvailable = false)
        }
    ))


    return listOf(initial, bundleState, likedState, loyaltyState, quantityState, addedState)
}

private fun buildPreviewGroups(): List<List<PlpItemData>> {
    val previewProducts = listOf(
        createPreviewProduct(image = R.drawable.apples),
        createPreviewProduct(image = R.drawable.pizza),
    )

    // Two products with six states each give two lists of six items.
    return previewProducts.map { product ->
        emptyCard().copy(productPlp = product)
    }.map(::buildCardVariants)
}
