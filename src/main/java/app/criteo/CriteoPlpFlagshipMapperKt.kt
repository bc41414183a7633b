/*
 * Converts a flagship ad model into its UI item form, converting products with the supplied
 * function and copying every other field across.
 */
package app.criteo

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.ProductPlp

internal fun CriteoPlpFlagship.toFlagshipUi(
    mapping: (List<ProductPlp>) -> List<PlpItemData>
): CriteoItemDataFlagship {
    // Named arguments keep the same-typed beacon strings from being swapped, even though this
    // class lists load before view.
    return CriteoItemDataFlagship(
        criteoProducts = this.criteoProducts,
        products = mapping(this.products),
        onLoadBeacon = onLoadBeacon,
        onViewBeacon = onViewBeacon,
        position = position,
        rendering = rendering,
        onClickBeacon = onClickBeacon,
        onFileClickBeacon = onFileClickBeacon
    )
}
