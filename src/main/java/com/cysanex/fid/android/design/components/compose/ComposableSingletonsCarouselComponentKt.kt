package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.skydoves.landscapist.glide.GlideImageState as e_2

object ComposableSingletonsCarouselComponentKt {
  /**
   * The slot argument is ignored, so the preview composable is drawn for every state value.
   */
  val lambda1: @Composable BoxScope.(e_2.Loading) -> Unit = {
    CarouselComponentPreview()
  }

  // Content drawn in the GlideImage state slot
  val lambda2: @Composable BoxScope.(e_2.Loading) -> Unit = {
    CarouselImagePlaceholder()
  }
}
