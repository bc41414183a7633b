/*
 * Converts a Flagship Criteo PLP model into item data, sending its products through the caller's
 * mapping and passing the other fields across.
 */
package com.cysanex.fid.android.domain.models.criteo

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * Unlike the Butterfly conversion, no button names are carried over.
 */
fun CriteoPlpFlagship.toCriteoItemDataFlagship(
    mapping: (List<ProductPlp>) -> List<PlpItemData>
) = CriteoItemDataFlagship(
    criteoProducts = criteoProducts,
    products = mapping(products),
    onLoadBeacon = onLoadBeacon,
    onViewBeacon = onViewBeacon,
    position = position,
    rendering = rendering,
    onClickBeacon = onClickBeacon,
    onFileClickBeacon = onFileClickBeacon
)
