package com.cysanex.fid.android.domain.models.shopperagent

/**
 * Where a shopper agent suggestion comes from: the customer's frequent purchases, popular
 * products, or products that complement the basket.
 */
enum class ShopperAgentItemSource {
    FREQUENT,
    POPULAR,
    COMPLEMENTARY
}
