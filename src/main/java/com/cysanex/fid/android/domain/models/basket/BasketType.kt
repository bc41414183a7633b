package com.cysanex.fid.android.domain.models.basket

/**
 * The constant names are the basket types the basket API sends.
 */
enum class BasketType {
    BASKET_V4_DRIVE,
    BASKET_V4_ADDITIONAL_ORDER,
    BASKET_V4_HOME_DELIVERY_NAL,
    BASKET_V4_MARKETPLACE,
    BASKET_V4_EXPRESS_DELIVERY,
    NONE;

    companion object {
        fun get(type: String?): BasketType? = entries.firstOrNull { it.name == type }
    }
}
