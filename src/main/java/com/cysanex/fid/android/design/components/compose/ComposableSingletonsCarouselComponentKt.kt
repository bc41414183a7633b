/*
 * Holds composable lambdas shaped as Glide loading-state slots. Each one ignores its BoxScope
 * receiver and its Loading argument, and draws one fixed composable.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.skydoves.landscapist.glide.GlideImageState

object ComposableSingletonsCarouselComponentKt {
  val lambda1: @Composable BoxScope.(GlideImageState.Loading) -> Unit = {
    CarouselComponentPreview()
  }

  // Content drawn in the GlideImage state slot
  val lambda2: @Composable BoxScope.(GlideImageState.Loading) -> Unit = {
    CarouselImagePlaceholder()
  }
}
