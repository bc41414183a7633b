/*
 * Holds shared composable lambdas that show ListQuantityComponent with quantity 0 or 17, either
 * bare or wrapped in a Surface.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsListQuantityComponentKt {
  @JvmField
  public val lambda1: @Composable () -> Unit = {
    ListQuantityComponent(quantity = 0) {}
  }

  /**
   * The Surface wraps lambda1, and lambda4 wraps lambda3 the same way.
   */
  @JvmField
  public val lambda2: @Composable () -> Unit = ListQuantityLambda2

  @JvmField
  public val lambda3: @Composable () -> Unit = ListQuantityLambda3

  @JvmField
  public val lambda4: @Composable () -> Unit = ListQuantityLambda4
}
