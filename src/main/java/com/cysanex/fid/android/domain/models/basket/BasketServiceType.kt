package com.cysanex.fid.android.domain.models.basket

/**
 * The constant names are the service types the basket API sends; any other value is UNKNOWN.
 */
enum class BasketServiceType {
    DELIVERY,
    DRIVE,
    HOME_DELIVERY_NAL,
    EXPRESS_DELIVERY,
    UNKNOWN;

    companion object {
        fun get(serviceType: String?): BasketServiceType = entries.firstOrNull { it.name == serviceType } ?: UNKNOWN
    }
}
