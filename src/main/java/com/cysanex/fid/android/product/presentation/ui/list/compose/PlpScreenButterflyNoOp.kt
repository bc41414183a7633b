package com.cysanex.fid.android.product.presentation.ui.list.compose

import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData

/**
 * No-op butterfly-item callback.
 */
internal object PlpScreenButterflyNoOp : (PlpButterflyItemData, Int) -> Unit {
    /**
     * Intentionally does nothing.
     */
    override fun invoke(item: PlpButterflyItemData, position: Int) {
        // no-op
    }
}
