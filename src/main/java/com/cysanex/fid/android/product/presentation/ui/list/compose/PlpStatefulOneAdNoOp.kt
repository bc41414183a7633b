/*
 * Supplies a shared one-ad callback that ignores every rendering it receives, including null.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

/**
 * No-op one-ad callback.
 */
internal object PlpStatefulOneAdNoOp : (OneAdFormatRendering?) -> Unit {
    override fun invoke(rendering: OneAdFormatRendering?) {
        // no-op
    }
}
