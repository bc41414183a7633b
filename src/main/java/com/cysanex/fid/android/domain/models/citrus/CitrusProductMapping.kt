/*
 * Rebuilds Butterfly and FlagShip PLP items with their product list passed through a
 * caller-supplied mapping. Every other value is carried over unchanged by reading the base-class
 * getters, each of which returns the matching constructor field.
 */
package com.cysanex.fid.android.domain.models.citrus

/**
 * The mapping receives the current products, possibly null, and may itself return null.
 * buttonsNames is a var, so the copy takes whatever value it holds at call time.
 */
fun PlpButterflyItemData.mapMarketingProducts(mapping: (List<MarketingProduct>?) -> List<MarketingProduct>?): PlpButterflyItemData =
    PlpButterflyItemData(
        marketingProducts = mapping.invoke(items),
        buttonsNames = buttonsNames,
        rendering2 = rendering,
        promotionId = title,
        promotionName = subtitle,
        onClickBeacon = imageUrl,
        onFileClickBeacon = linkUrl,
        onViewBeacon = badge,
        onLoadBeacon = caption,
        position2 = position,
        type = itemType
    )

/**
 * Same copy as for Butterfly items, minus buttonsNames, which FlagShip items lack.
 */
fun PlpFlagShipItemData.mapMarketingProducts(mapping: (List<MarketingProduct>?) -> List<MarketingProduct>?): PlpFlagShipItemData =
    PlpFlagShipItemData(
        marketingProducts = mapping.invoke(items),
        rendering3 = rendering,
        promotionId = title,
        promotionName = subtitle,
        onClickBeacon = imageUrl,
        onFileClickBeacon = linkUrl,
        onViewBeacon = badge,
        onLoadBeacon = caption,
        position3 = position,
        type = itemType
    )
