/*
 * Maps a basket, or just its basket type, to its analytics basket category. Both Basket mappers
 * give the same result for additional-order, express, marketplace and non-food home delivery
 * baskets, and differ only for drive baskets: basketAnalytics reads the basket's own service type,
 * while basketAnalyticsForService uses the store service the caller passes in.
 */
package app.analytics.mapping2

import com.cysanex.fid.android.shared.analytics.data.analytics.models.BasketTypeAnalytics
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

internal fun Basket.basketAnalytics() =
    when (type) {
        BasketType.BASKET_V4_ADDITIONAL_ORDER ->  BasketTypeAnalytics.COMPLEMENTARY
        // A drive basket whose service type is anything other than DRIVE is reported as DELIVERY,
        // never null.
        BasketType.BASKET_V4_DRIVE -> when(this.serviceType){
            BasketServiceType.DRIVE -> {
                // Only an explicit true gives express pickup; any other value falls to DRIVE.
                when(this.isEntirelyNonFood){
                    true -> BasketTypeAnalytics.EXPRESS_PICKUP
                    else -> BasketTypeAnalytics.DRIVE
                }
            }
            else -> BasketTypeAnalytics.DELIVERY
        }
        BasketType.BASKET_V4_EXPRESS_DELIVERY -> BasketTypeAnalytics.LEX
        BasketType.BASKET_V4_MARKETPLACE -> BasketTypeAnalytics.MARKET
        BasketType.BASKET_V4_HOME_DELIVERY_NAL -> BasketTypeAnalytics.NON_FOOD_DELIVERY
        else -> null
    }

internal fun Basket.basketAnalyticsForService(v4Service: StoreServiceType?): BasketTypeAnalytics? =
    when (type) {
        BasketType.BASKET_V4_ADDITIONAL_ORDER ->  BasketTypeAnalytics.COMPLEMENTARY
        // An unknown or null store service gives null here, where basketAnalytics would give
        // DELIVERY.
        BasketType.BASKET_V4_DRIVE -> when(v4Service){
           StoreServiceType.Clcv -> BasketTypeAnalytics.DELIVERY
           StoreServiceType.Drive -> when(this.isEntirelyNonFood){
               true -> BasketTypeAnalytics.EXPRESS_PICKUP
               else -> BasketTypeAnalytics.DRIVE
           }
            else -> null
        }
        BasketType.BASKET_V4_EXPRESS_DELIVERY -> BasketTypeAnalytics.LEX
        BasketType.BASKET_V4_MARKETPLACE -> BasketTypeAnalytics.MARKET
        BasketType.BASKET_V4_HOME_DELIVERY_NAL -> BasketTypeAnalytics.NON_FOOD_DELIVERY
        else -> null
    }

/**
 * The caller supplies the express-pickup flag because there is no basket to read it from.
 */
internal fun BasketType.basketTypeAnalytics(isExpressPickup: Boolean = false) =
    when (this) {
        BasketType.BASKET_V4_ADDITIONAL_ORDER -> BasketTypeAnalytics.COMPLEMENTARY
        BasketType.BASKET_V4_DRIVE -> if(isExpressPickup) BasketTypeAnalytics.EXPRESS_PICKUP else BasketTypeAnalytics.DRIVE
        BasketType.BASKET_V4_EXPRESS_DELIVERY -> BasketTypeAnalytics.LEX
        BasketType.BASKET_V4_MARKETPLACE -> BasketTypeAnalytics.MARKET
        BasketType.BASKET_V4_HOME_DELIVERY_NAL -> BasketTypeAnalytics.NON_FOOD_DELIVERY
        // With no else branch every BasketType must be listed, so a new value fails to compile
        // until it is mapped here.
        BasketType.NONE -> null
    }
