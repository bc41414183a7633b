/*
 * Places CardLambda8's disabled, count-0 rendering inside a Material 3 Surface, which supplies the
 * background behind it.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object CardLambda9 {
  @Composable
  public fun invoke() {
    Surface {
      CardLambda8.invoke()
    }
  }
}
