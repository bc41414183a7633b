/*
 * Converts a Butterfly Criteo PLP model into its item-data form, sending only the product list
 * through the caller's mapping and passing every other field across.
 */
package com.cysanex.fid.android.domain.models.criteo

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * The mapping runs once on the whole products list, and buttonsNames is handed on under the name
 * criteoPlpFileNames.
 */
fun CriteoPlpButterfly.toCriteoItemDataButterfly(
    mapping: (List<ProductPlp>) -> List<PlpItemData>
) = CriteoItemDataButterfly(
    criteoProducts = criteoProducts,
    products = mapping(products),
    onLoadBeacon = onLoadBeacon,
    onViewBeacon = onViewBeacon,
    position = position,
    criteoPlpFileNames = buttonsNames,
    rendering = rendering,
    onClickBeacon = onClickBeacon,
    onFileClickBeacon = onFileClickBeacon
)
