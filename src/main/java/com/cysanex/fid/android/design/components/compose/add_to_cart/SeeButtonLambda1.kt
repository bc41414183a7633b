/*
 * Provides Row content that draws SeeButtonComponent padded 16 dp on all sides; the RowScope
 * receiver means it can only run inside a Row's content.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SeeButtonLambda1 {
  @Composable
  public fun RowScope.invoke() {
    SeeButtonComponent(
      modifier = Modifier.padding(16.dp)
    )
  }
}
