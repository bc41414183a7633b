/*
 * Classifies a basket as food, non-food or mixed for analytics. The current entry point reads the
 * basket's type and offers. The two deprecated list extensions compare each item's food flag with
 * the first item's. All three are stateless and return one of three values.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics.FOOD
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics.MIXED
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics.NON_FOOD

fun Basket.getBasketBusiness(): BasketBusinessAnalytics {
    // Home-delivery NAL and marketplace baskets count as non-food before any offer is read, even
    // when their offer list is null or empty.
    if (type == BasketType.BASKET_V4_HOME_DELIVERY_NAL || type == BasketType.BASKET_V4_MARKETPLACE) return NON_FOOD
    return when {
        isEntirelyNonFood -> NON_FOOD
        // Branch order matters: a basket flagged entirely non-food stays NON_FOOD with no offers,
        // while any other basket with null or empty offers is FOOD.
        offers == null || offers.isEmpty() -> FOOD
        // Reached only when isEntirelyNonFood is false, so a single offer whose product is not
        // food yields MIXED.
        offers.any { it.product.isNotFood } -> MIXED
        else -> FOOD
    }
}

@Deprecated("", ReplaceWith("Basket.getBasketBusiness()"))
fun List<ProductPlp>.getBasketsBusiness(): BasketBusinessAnalytics {
    // An empty list gives false here, so the result is FOOD.
    val isFirstBasketNonFood = firstOrNull()?.let { it.isFood.not() } ?: false
    forEach { product ->
        val isBasketNonFood = product.isFood.not()
        // Stops at the first product whose flag differs from the first product's; [food, food,
        // non-food] returns MIXED on the third item.
        if (isFirstBasketNonFood != isBasketNonFood) return MIXED
    }
    return if (isFirstBasketNonFood) NON_FOOD else FOOD
}

@Deprecated("", ReplaceWith("Basket.getBasketBusiness()"))
fun List<OfferLegacy>.getBasketBusiness(): BasketBusinessAnalytics {
    val isFirstBasketNonFood = firstOrNull()?.product?.isNotFood ?: false
    forEach { offer ->
        val isBasketNonFood = offer.product.isNotFood
        if (isFirstBasketNonFood != isBasketNonFood) return MIXED
    }
    return if (isFirstBasketNonFood) NON_FOOD else FOOD
}
