/*
 * Reads baskets and their bffOffers2 lists: it finds the first reportable offer error, tests the
 * offers' isMatching flags, and keeps the non-empty baskets whose type and service type suit a
 * store service type. Each branch of the filter also accepts the home-delivery basket types.
 */
package basket.extension

import app.basket3.ErrorInOffer
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.OfferError
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

/**
 * Each filter branch appends this list, so a type added here is accepted for every store service
 * type.
 */
internal val homeDeliveryBasketTypes = listOf(BasketType.BASKET_V4_HOME_DELIVERY_NAL)

internal fun Basket.findOfferError(): ErrorInOffer? {
    // Offers are scanned in order, then each offer's messages, and the first qualifying message
    // returns. Unknown codes, and quantity or category codes whose condition fails, are skipped.
    bffOffers2.forEach { offer ->
        offer.messages.forEach { message ->
            when (message.codeValue) {
                "NOT_AVAILABLE" -> return ErrorInOffer(offer, OfferError.NOT_AVAILABLE)
                "NOT_ADDED" -> return ErrorInOffer(offer, OfferError.NOT_ADDED)
                "QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE",
                "QUANTITY_REQUESTED_HIGHER_THAN_AVAILABLE",
                -> if (offer.maxQuantity <= offer.quantity) {
                    // Both quantity codes report the max-possible error only once quantity has
                    // reached maxQuantity: with max 5, quantity 5 reports, but quantity 3 is
                    // skipped.
                    return ErrorInOffer(offer, OfferError.QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE)
                }
                "QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT" -> if (offer.categoryLimit != null) {
                    // Reported only when the offer carries a category limit.
                    return ErrorInOffer(
                        offer,
                        OfferError.QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT,
                    )
                }
            }
        }
    }

    // Reached when no offer has a reportable message, including when there are no offers.
    return null
}

internal fun Basket.hasMatchingOffer() = bffOffers2.any { it.isMatching }

/**
 * all is true on an empty list, so isNotEmpty makes a basket with no offers return false.
 */
internal fun Basket.allOffersMatch(): Boolean = bffOffers2.all { it.isMatching } && bffOffers2.isNotEmpty()

internal fun List<Basket>.filterBasketsByServiceType(
    storeServiceType: StoreServiceType?,
): List<Basket> {
    when (storeServiceType) {
        StoreServiceType.Drive -> {
            return filter {
                it.type in (listOf(BasketType.BASKET_V4_DRIVE) + homeDeliveryBasketTypes) &&
                    it.productCount > 0 &&
                    it.serviceType in listOf(BasketServiceType.DRIVE, BasketServiceType.HOME_DELIVERY_NAL)
            }
        }

        StoreServiceType.Clcv -> {
            return filter {
                it.type in (listOf(BasketType.BASKET_V4_DRIVE) + homeDeliveryBasketTypes) &&
                    it.productCount > 0 &&
                    it.serviceType in listOf(
                        BasketServiceType.DELIVERY,
                        BasketServiceType.HOME_DELIVERY_NAL,
                    )
            }
        }

        StoreServiceType.H1h3 -> {
            return filter {
                it.type in
                    (listOf(BasketType.BASKET_V4_EXPRESS_DELIVERY) + homeDeliveryBasketTypes) &&
                    it.productCount > 0 &&
                    it.serviceType in
                    listOf(
                        BasketServiceType.EXPRESS_DELIVERY,
                        BasketServiceType.HOME_DELIVERY_NAL,
                    )
            }
        }

        // With no store service type, only home-delivery baskets that have products are kept,
        // whatever their service type.
        null -> {
            return filter {
                it.type in homeDeliveryBasketTypes &&
                    it.productCount > 0
            }
        }
    }
}
