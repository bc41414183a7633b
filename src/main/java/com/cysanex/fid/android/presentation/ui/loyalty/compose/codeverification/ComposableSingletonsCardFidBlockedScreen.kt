/*
 * Holds one reassignable composable lambda that renders CardFidBlockedScreen with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification

import androidx.compose.runtime.Composable

object ComposableSingletonsCardFidBlockedScreen {
    @kotlin.jvm.JvmField
    var lambda1: @Composable () -> Unit = {
        CardFidBlockedScreen()
    }
}
