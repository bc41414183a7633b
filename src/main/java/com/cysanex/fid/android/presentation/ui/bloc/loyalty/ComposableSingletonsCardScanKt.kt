/*
 * Holds one stored composable lambda that renders the card-scan preview content.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.runtime.Composable

object ComposableSingletonsCardScanKt {
    val cardScanComposable: @Composable () -> Unit = {
        CardScanPreviewContent()
    }

}
