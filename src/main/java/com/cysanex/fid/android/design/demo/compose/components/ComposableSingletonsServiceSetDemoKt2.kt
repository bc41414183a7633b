/*
 * Supplies a lazy-list item that shows the service set preview under a two-line title.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsServiceSetDemoKt2 {
  /**
   * The spacer comes first, which puts a 40dp gap above the preview. The newline splits the title
   * onto two lines, and the preview content is serviceSetLambda1 from another singleton holder.
   */
  @JvmField
  val serviceSetItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(20.dp))
    showBasePreview("ServiceSetComponent : \n ServiceSetComponentPreview",
        ComposableSingletonsServiceSetDemoKt.serviceSetLambda1)
  }
}
