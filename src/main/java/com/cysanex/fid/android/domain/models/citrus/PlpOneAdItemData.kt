/*
 * Two extension functions build new butterfly and flagship ad items whose product list comes from
 * a caller-supplied mapping, while beacons, promotion data, rendering, position and type are
 * copied as they are.
 */
package com.cysanex.fid.android.domain.models.citrus

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * The mapping receives the receiver's list, and its result becomes the new item's list; the
 * receiver is left as it was.
 */
fun PlpButterFlyItemData.toButterFlyProductConsolidate(mapping: (List<PlpItemData>) -> List<PlpItemData>) =
    PlpButterFlyItemData(
        listPlpItemData = mapping(this.listPlpItemData),
        onViewBeacon = this.onViewBeacon,
        onLoadBeacon = this.onLoadBeacon,
        buttonsNames = this.buttonsNames,
        rendering = this.rendering,
        promotionId = this.promotionId,
        promotionName = this.promotionName,
        onClickBeacon = this.onClickBeacon,
        onFileClickBeacon = this.onFileClickBeacon,
        position = this.position,
        type = this.type
    )

/**
 * This works like the butterfly version, but without buttonsNames. For example, the mapping {
 * it.take(3) } yields an item with at most three products.
 */
fun PlpFlagShipItemData.toFlagShipProductConsolidate(mapping: (List<PlpItemData>) -> List<PlpItemData>) =
    PlpFlagShipItemData(
        listPlpItemData = mapping(this.listPlpItemData),
        rendering = this.rendering,
        promotionId = this.promotionId,
        promotionName = this.promotionName,
        onClickBeacon = this.onClickBeacon,
        onFileClickBeacon = this.onFileClickBeacon,
        onViewBeacon = this.onViewBeacon,
        onLoadBeacon = this.onLoadBeacon,
        position = this.position,
        type = this.type
    )
