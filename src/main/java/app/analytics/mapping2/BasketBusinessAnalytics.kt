package app.analytics.mapping2

import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketBusinessAnalytics
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.domain.models.product.ProductPlp

// Mixed as soon as both food and non-food items are present
internal fun List<OfferLegacy>.offersBusinessAnalytics(): BasketBusinessAnalytics =
    if (map { it.product?.isNotFood == true }.toSet().size == 2) BasketBusinessAnalytics.MIXED
    else if (firstOrNull()?.product?.isNotFood == true) BasketBusinessAnalytics.NON_FOOD
    else BasketBusinessAnalytics.FOOD

// Mixed as soon as both food and non-food items are present
internal fun List<ProductPlp>.productsBusinessAnalytics(): BasketBusinessAnalytics =
    if (map { !it.isFood }.toSet().size == 2) BasketBusinessAnalytics.MIXED
    else if (firstOrNull()?.isFood == false) BasketBusinessAnalytics.NON_FOOD
    else BasketBusinessAnalytics.FOOD
