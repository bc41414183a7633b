/*
 * Exposes one shared lambda that shows MemoListInputComponent with an empty callback.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsMemoListInputComponentKt {
  @JvmField
  public val lambda1: @Composable () -> Unit = MemoListInputLambda1
}
