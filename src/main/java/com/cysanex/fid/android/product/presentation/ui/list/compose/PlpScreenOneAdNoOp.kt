package com.cysanex.fid.android.product.presentation.ui.list.compose

import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

/**
 * No-op one-ad callback.
 */
internal object PlpScreenOneAdNoOp : (OneAdFormatRendering?) -> Unit {
    /**
     * Intentionally does nothing.
     */
    override fun invoke(rendering: OneAdFormatRendering?) {
        // no-op
    }
}
