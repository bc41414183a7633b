/*
 * Holds one reusable composable lambda that renders PdpUnavailable with an empty callback.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views

import androidx.compose.runtime.Composable

object ComposableSingletonsProductUnavailable {
    internal val pdpUnavailableLambda: @Composable () -> Unit = {
        PdpUnavailable { }
    }
}
