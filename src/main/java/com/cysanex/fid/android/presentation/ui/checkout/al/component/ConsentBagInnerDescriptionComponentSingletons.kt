/*
 * Holds a call to ConsentBagInnerDescriptionComponent with default arguments, and a second lambda
 * that renders that first lambda as the content of a Material Surface.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ConsentBagInnerDescriptionComponentSingletons {
  val lambda1: @Composable () -> Unit = {
    ConsentBagInnerDescriptionComponent()
  }

  val lambda2: @Composable () -> Unit = {
    Surface(content = lambda1)
  }
}
