package com.cysanex.fid.android.domain.models.citrus

/**
 * Builds a new item where only marketingProducts comes from mapping. Every other field,
 * buttonsNames included, is copied unchanged. mapping gets null when the list is null and may
 * return null.
 */
fun PlpButterflyItemData.mapMarketingProducts(mapping: (List<MarketingProduct>?) -> List<MarketingProduct>?): PlpButterflyItemData =
    PlpButterflyItemData(
        marketingProducts = mapping.invoke(getItems()),
        buttonsNames = buttonsNames,
        rendering2 = getRendering(),
        promotionId = getTitle(),
        promotionName = getSubtitle(),
        onClickBeacon = getImageUrl(),
        onFileClickBeacon = getLinkUrl(),
        onViewBeacon = getBadge(),
        onLoadBeacon = getCaption(),
        position2 = getPosition(),
        type = getItemType()
    )

/**
 * Same copy for flagship items. Only marketingProducts is replaced by mapping's result.
 */
fun PlpFlagShipItemData.mapMarketingProducts(mapping: (List<MarketingProduct>?) -> List<MarketingProduct>?): PlpFlagShipItemData =
    PlpFlagShipItemData(
        marketingProducts = mapping.invoke(getItems()),
        rendering3 = getRendering(),
        promotionId = getTitle(),
        promotionName = getSubtitle(),
        onClickBeacon = getImageUrl(),
        onFileClickBeacon = getLinkUrl(),
        onViewBeacon = getBadge(),
        onLoadBeacon = getCaption(),
        position3 = getPosition(),
        type = getItemType()
    )
