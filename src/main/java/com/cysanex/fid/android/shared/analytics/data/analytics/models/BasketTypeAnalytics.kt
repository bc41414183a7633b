/*
 * Maps baskets to BasketTypeAnalytics values for tracking. Two getAnalyticsBasketTypeValue
 * overloads switch on the basket type and differ only in how a drive basket is split. One reads
 * the basket's own serviceType, and the other reads a StoreServiceType passed by the caller. A
 * list extension reports which of the home-delivery NAL and marketplace baskets hold offers. Every
 * case with no mapping returns null.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.BasketType.BASKET_V4_ADDITIONAL_ORDER
import com.cysanex.fid.android.domain.models.basket.BasketType.BASKET_V4_DRIVE
import com.cysanex.fid.android.domain.models.basket.BasketType.BASKET_V4_EXPRESS_DELIVERY
import com.cysanex.fid.android.domain.models.basket.BasketType.BASKET_V4_HOME_DELIVERY_NAL
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics.COMPLEMENTARY
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics.DELIVERY
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics.DRIVE
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics.EXPRESS_PICKUP
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics.LEX
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics.MARKET
import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics.NON_FOOD_DELIVERY

fun Basket.getAnalyticsBasketTypeValue(): BasketTypeAnalytics? {
    return when (type) {
        BasketType.BASKET_V4_ADDITIONAL_ORDER ->  BasketTypeAnalytics.COMPLEMENTARY
        // A drive basket with a DRIVE service type gives EXPRESS_PICKUP when it is entirely
        // non-food and DRIVE otherwise. Any other service type is reported as DELIVERY.
        BasketType.BASKET_V4_DRIVE -> return when {
                serviceType == BasketServiceType.DRIVE -> {
                    if (isEntirelyNonFood) EXPRESS_PICKUP else DRIVE
                }
                else -> { DELIVERY }
        }
        BasketType.BASKET_V4_EXPRESS_DELIVERY -> BasketTypeAnalytics.LEX
        BasketType.BASKET_V4_HOME_DELIVERY_NAL -> BasketTypeAnalytics.NON_FOOD_DELIVERY
        BasketType.BASKET_V4_MARKETPLACE -> BasketTypeAnalytics.MARKET
        else -> null
    }
}

/**
 * Only baskets with a non-empty bffOffers count. An empty marketplace basket next to a NAL basket
 * with offers gives UNIQUE_HomeDlvNalOnly. The result is null when neither type has offers, and
 * also for an empty list.
 */
fun List<Basket>.getAnalyticsHomeDlvNalBasketType(): BasketTypeAnalytics? {
    val hasHomeDlvNal = any {
        it.type == BasketType.BASKET_V4_HOME_DELIVERY_NAL && it.bffOffers.isEmpty().not()
    }
    val hasMktp = any {
        it.type == BasketType.BASKET_V4_MARKETPLACE && it.bffOffers.isEmpty().not()
    }
    return when {
        // Checked first because both flags can be true at once.
        hasHomeDlvNal && hasMktp -> BasketTypeAnalytics.UNIQUE_Mixed
        hasHomeDlvNal -> BasketTypeAnalytics.UNIQUE_HomeDlvNalOnly
        hasMktp -> BasketTypeAnalytics.UNIQUE_MktpOnly
        else -> null
    }
}

/**
 * Here a drive basket depends on the store service passed in. Clcv gives DELIVERY, Drive gives
 * DRIVE or EXPRESS_PICKUP, and null or any other value gives null instead of DELIVERY. The
 * parameter hides the basket's own type property, so the switch reads this.type.
 */
fun Basket.getAnalyticsBasketTypeValue(type: StoreServiceType?): BasketTypeAnalytics? {
    return when (this.type) {
        BASKET_V4_ADDITIONAL_ORDER ->  COMPLEMENTARY
        BASKET_V4_DRIVE -> return when {
            type == StoreServiceType.Clcv -> {
                DELIVERY
            }
            type == StoreServiceType.Drive -> {
                if (isEntirelyNonFood) EXPRESS_PICKUP else DRIVE
            }
            else -> {
                null
            }
        }
        BASKET_V4_EXPRESS_DELIVERY -> LEX
        BASKET_V4_HOME_DELIVERY_NAL -> NON_FOOD_DELIVERY
        BasketType.BASKET_V4_MARKETPLACE -> MARKET
        else -> null
    }
}
