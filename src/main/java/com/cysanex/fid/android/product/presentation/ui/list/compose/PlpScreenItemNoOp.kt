package com.cysanex.fid.android.product.presentation.ui.list.compose

import app.plp.model.PlpItemData

/**
 * No-op product-item callback.
 */
internal object PlpScreenItemNoOp : (PlpItemData, Int) -> Unit {
    /**
     * Intentionally does nothing.
     */
    override fun invoke(item: PlpItemData, position: Int) {
        // no-op
    }
}
