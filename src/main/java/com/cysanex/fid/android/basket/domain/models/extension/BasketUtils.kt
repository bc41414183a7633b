/*
 * Reads Basket values to pick the baskets to show for a store service type, find the first offer
 * error to surface, and check digital-card content; each function only reads type, serviceType,
 * productCount or bffOffers and keeps no state.
 */
package com.cysanex.fid.android.basket.domain.models.extension

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.ErrorInOffer
import com.cysanex.fid.android.domain.models.basket.OfferError
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType

/**
 * Types accepted under every store type; each branch adds its own primary type.
 */
private val additionalSupportedBasket = listOf(BasketType.BASKET_V4_HOME_DELIVERY_NAL, BasketType.BASKET_V4_MARKETPLACE)

/**
 * Keeps baskets with an allowed type, productCount above zero (null counts as zero), and a
 * serviceType in the branch's pair unless the type is marketplace. E.g. under Drive, a DRIVE
 * basket with 2 products and serviceType EXPRESS_DELIVERY is dropped.
 */
fun List<Basket>.getMultiBasketsSupportedList(type: StoreServiceType?): List<Basket> {
    return when (type) {
        StoreServiceType.H1h3 -> this.filter { it?.type?.let { basketType ->
            listOf(BasketType.BASKET_V4_EXPRESS_DELIVERY).plus(
                    additionalSupportedBasket).contains(basketType)
        } == true &&
                (it?.productCount ?: 0) > 0 &&
                (listOf(BasketServiceType.EXPRESS_DELIVERY, BasketServiceType.HOME_DELIVERY_NAL).contains(it.serviceType)
                        || it.type == BasketType.BASKET_V4_MARKETPLACE)
        }
        StoreServiceType.Drive -> this.filter { it?.type?.let { basketType ->
            listOf(BasketType.BASKET_V4_DRIVE).plus(
                    additionalSupportedBasket).contains(basketType) } == true &&
                (it?.productCount ?: 0) > 0 &&
                (listOf(BasketServiceType.DRIVE, BasketServiceType.HOME_DELIVERY_NAL).contains(it.serviceType)
                        || it.type == BasketType.BASKET_V4_MARKETPLACE)
        }
        // Same types as Drive, but serviceType must be DELIVERY.
        StoreServiceType.Clcv -> this.filter { it?.type?.let { basketType ->
            listOf(BasketType.BASKET_V4_DRIVE).plus(
                    additionalSupportedBasket).contains(basketType) } == true &&
                (it?.productCount ?: 0) > 0 &&
                (listOf(BasketServiceType.DELIVERY, BasketServiceType.HOME_DELIVERY_NAL).contains(it.serviceType)
                        || it.type == BasketType.BASKET_V4_MARKETPLACE)
        }
        // Only shared types; serviceType is not checked.
        null -> this.filter { additionalSupportedBasket.contains(it?.type) && (it?.productCount ?: 0) > 0 }
    }
}

/**
 * Returns the first offer message, in list order, that yields an error; null if none does.
 */
fun Basket.getOfferError(): ErrorInOffer? {
    bffOffers.forEach { offer ->
        offer.messages.forEach { message ->
            when(message.code) {
              "QUANTITY_REQUESTED_HIGHER_THAN_AVAILABLE",
              "QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE" -> {
                  // Both codes map to the max-possible error only once quantity reaches
                  // purchasingMax, e.g. max 5 with quantity 5; with quantity 4 scanning continues.
                  if (offer.purchasingMax <= offer.quantity) {
                      return ErrorInOffer(
                              offer,
                              OfferError.QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE
                      )
                  }
              }
              "NOT_AVAILABLE" -> return ErrorInOffer(offer, OfferError.NOT_AVAILABLE)
              "QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT" -> {
                  if (offer.categoryLimit != null) {
                      return ErrorInOffer(offer, OfferError.QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT)
                  }
              }
                "NOT_ADDED" -> {
                    return ErrorInOffer(
                            offer,
                            OfferError.NOT_ADDED
                    )
                }
              else -> Unit
            }
        }
    }
    return null
}

/**
 * The return inside the lambda exits the function at the first digital card.
 */
fun Basket.hasDigitalCards(): Boolean {
    if(bffOffers.isEmpty())
        return false
    bffOffers.map {
        if (it.isDigitalCard)
            return true
    }
    return false
}

/**
 * False for no offers; otherwise true only if every offer is a digital card.
 */
fun Basket.isFullDigitalCards() : Boolean{
    var isDigital = true
    if(!bffOffers.isEmpty()) {
        bffOffers.map {
            if (!it.isDigitalCard)
                isDigital = false
        }
    }else isDigital = false
    return isDigital
}
