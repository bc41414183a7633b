package com.cysanex.fid.android.domain.utilities

/**
 * The ad network that served a OneAd item; the mappers read it from the response's provider name
 * (Provider.valueOf), and LuckyCart items are set to LuckyCart.
 */
enum class Provider {
    Citrus,
    Criteo,
    LuckyCart
}
