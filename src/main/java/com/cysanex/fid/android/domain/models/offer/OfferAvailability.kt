/*
 * Only AVAILABLE makes an offer purchasable. NOT_IN_STORE and UNKNOWN put it outside the
 * assortment.
 */
package com.cysanex.fid.android.domain.models.offer

enum class OfferAvailability {
    AVAILABLE,
    NOT_IN_STORE,
    NO_STOCK,
    UNAVAILABLE,
    UNKNOWN
}
