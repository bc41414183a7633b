/*
 * Binds a list element to a no-argument action that opens the substitution backdrop with its item
 * data.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import app.plp.model.FeedItem as ProductListElementModel

internal class OpenSubstitutionAction(
    val onOpenSubstitutionBackDrop: (PlpItemData) -> Unit,
    val productFavorite: ProductListElementModel
) : () -> Unit {
    override fun invoke() {
        // This checks for no offer at all; it only needs a ProductModel, or the cast throws.
        onOpenSubstitutionBackDrop((productFavorite as ProductListElementModel.ProductModel).plpItemData)
    }
}
