package com.cysanex.fid.android.product.presentation.ui.details.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the cached composable lambda used by the snack bar component.
internal object ComposableSingletonsSnackBarComponent {
  /**
   * Unchecked cast: callers invoke this as a (Composer, Int) function, so the lambda must accept
   * exactly those.
   */
  @Suppress("UNCHECKED_CAST")
  var snackBarLambda: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1348165932, false, SnackBarComponentLambda1) as Function2<Composer, Int, Unit>
}
