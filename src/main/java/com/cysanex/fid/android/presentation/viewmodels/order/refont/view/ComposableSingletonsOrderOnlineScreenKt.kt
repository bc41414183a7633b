/*
 * Collects composable lambdas for the online-order screens. One is a 48 dp circular progress
 * indicator for lazy list items. The empty, content and loading screens each get a plain lambda,
 * plus one that passes it as the content of a Surface.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette

object `ComposableSingletons$OrderOnlineScreenKt` {
  /**
   * The LazyItemScope receiver restricts this lambda to item content of a LazyColumn or LazyRow.
   */
  val orderOnlineLazyItemProgressLambda: @Composable LazyItemScope.() -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier.size(48.dp),
        color = ColorPalette.color1,
        strokeWidth = 4.dp,
    )
  }
  val orderOnlineEmptyScreenLambda: @Composable () -> Unit = {
    OrderOnlineEmptyScreen()
  }
  val orderOnlineEmptySurfaceLambda: @Composable () -> Unit = {
    Surface(content = orderOnlineEmptyScreenLambda)
  }
  val orderOnlineContentLambda: @Composable () -> Unit = {
    OrderOnlineScreen()
  }
  /**
   * The wrapped lambda is read only when this one runs, so declaration order within the object
   * does not affect it.
   */
  val orderOnlineContentSurfaceLambda: @Composable () -> Unit = {
    Surface(content = orderOnlineContentLambda)
  }
  val orderOnlineLoadingScreenLambda: @Composable () -> Unit = {
    OrderOnlineLoadingScreen()
  }
  val orderOnlineLoadingSurfaceLambda: @Composable () -> Unit = {
    Surface(content = orderOnlineLoadingScreenLambda)
  }
}
