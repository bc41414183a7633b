/*
 * Binds a list element to a no-argument action that passes its product to onRemoveFromFavorite.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import com.cysanex.fid.android.domain.models.product.ProductPlp
import app.plp.model.FeedItem as ProductListElementModel

internal class RemoveFromFavoriteAction(
    val onRemoveFromFavorite: (ProductPlp) -> Unit,
    val productFavorite: ProductListElementModel,
) : () -> Unit {
    override fun invoke() {
        // Runs for any ProductModel element with no condition; other element kinds make the cast
        // throw.
        onRemoveFromFavorite((productFavorite as ProductListElementModel.ProductModel).plpItemData.productPlp)
    }
}
