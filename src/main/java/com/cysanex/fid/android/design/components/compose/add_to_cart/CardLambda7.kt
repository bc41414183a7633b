/*
 * Wraps CardLambda6's enabled, count-1 rendering in a Material 3 Surface, which supplies the
 * background behind it.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object CardLambda7 {
  @Composable
  public fun invoke() {
    Surface {
      CardLambda6.invoke()
    }
  }
}
