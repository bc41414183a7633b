package com.cysanex.fid.android.presentation.ui.confirmation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.skydoves.landscapist.glide.GlideImageState

/**
 * Holds one shared empty lambda, so every use reuses the same instance.
 */
internal object ComposableSingletonsLuckyCartBottomSheetDialogKt {
    // Empty failure slot content used by the GlideImage of the lucky cart bottom sheet
    val luckyCartContent: @Composable BoxScope.(GlideImageState.Failure) -> Unit = { }
}
