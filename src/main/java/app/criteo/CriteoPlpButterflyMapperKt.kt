/*
 * Converts a butterfly ad model into its UI item form for the listing screen, handing product
 * conversion to a function the caller supplies.
 */
package app.criteo

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * Only products go through mapping. Every other field passes unchanged.
 */
internal fun CriteoPlpButterfly.toButterflyUi(
    mapping: (List<ProductPlp>) -> List<PlpItemData>
): CriteoItemDataButterfly {
    // The mapping result is stored as returned, so its length and order become the UI product
    // list, even when the input list is empty.
    return CriteoItemDataButterfly(
        criteoProducts = this.criteoProducts,
        products = mapping(this.products),
        onViewBeacon = onViewBeacon,
        onLoadBeacon = onLoadBeacon,
        position = position,
        buttonsNames = buttonsNames,
        rendering = rendering,
        onClickBeacon = onClickBeacon,
        onFileClickBeacon = onFileClickBeacon
    )
}
