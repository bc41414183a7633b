/*
 * Six-argument callback that takes parent and product ids, gift and selection flags, a vendor id
 * and the product, and ignores them all.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import app.basket3.BasketProductConsolidated

internal object ValuesChangedCallback : Function6<Int, Int, Boolean, Boolean, Int, BasketProductConsolidated, Unit> {

    override fun invoke(
        parentId: Int,
        productId: Int,
        hasGift: Boolean,
        isSelected: Boolean,
        selectedVendor: Int,
        consolidatedProduct: BasketProductConsolidated,
    ) {
    }
}
