/*
 * Builds preview samples for HorizontalBlockComponent by nesting the stored lambdas. In each
 * chain, a Surface wraps a block whose labelContent is another lambda from this object. One chain
 * shows a repairability score of 9.3, and the other shows plain text.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHorizontalBlockComponentKt {
  val horizontalBlockRepairabilitySample: @Composable ColumnScope.() -> Unit = {
    Repairability(9.3)
  }
  /**
   * The ColumnScope sample above fills the content slot, so Repairability renders inside the
   * block's column under the fixed label.
   */
  val horizontalBlockTextSample: @Composable () -> Unit = {
    HorizontalBlockComponent(
        label = "Quand cest reparable c est mieux !",
        labelContent = horizontalBlockRepairabilitySample
    )
  }
  val horizontalBlockSurfaceSample: @Composable () -> Unit = {
    Surface(
        content = horizontalBlockTextSample
    )
  }
  val horizontalBlockContentSample: @Composable ColumnScope.() -> Unit = {
    Text(text = "Content")

  }
  val horizontalBlockTitleSample: @Composable () -> Unit = {
    HorizontalBlockComponent(
        label = "title",
        labelContent = horizontalBlockContentSample
    )
  }

  /**
   * Surface places the titled sample on a Material background.
   */
  val horizontalBlockSurfaceLambda: @Composable () -> Unit = {
    Surface(
        content = horizontalBlockTitleSample
    )
  }
}
