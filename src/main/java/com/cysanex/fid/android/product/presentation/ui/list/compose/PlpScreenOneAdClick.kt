/*
 * Wraps a one-ad tracking function as a callable class, passing each rendering, null included,
 * straight through to it.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering

/**
 * Forwards one-ad renderings to [oneAddClickTracking].
 */
internal class PlpScreenOneAdClick(
    private val oneAddClickTracking: (OneAdFormatRendering?) -> Unit
) : (OneAdFormatRendering?) -> Unit {
    override fun invoke(rendering: OneAdFormatRendering?) {
        oneAddClickTracking(rendering)
    }
}
