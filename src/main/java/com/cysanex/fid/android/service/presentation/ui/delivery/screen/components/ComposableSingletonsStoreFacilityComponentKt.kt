package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.service.R

/**
 * Composable lambdas of StoreFacilityComponent held as singletons.
 */
object ComposableSingletonsStoreFacilityComponentKt {
  /**
   * Store facility title with the preparation description.
   */
  @JvmField
  internal val lambda1: @Composable () -> Unit =
    @Composable {
      // The plain Modifier adds no layout of its own. The text is resolved inside the lambda
      // because stringResource needs a composition, so it can't run when the object is created.
      StoreFacilityTitleComponent(
          modifier = Modifier,
          text =
              stringResource(
                  R.string.delivery_service_summary_edit_prep_description
              )
      )
    }

  /**
   * [lambda1] inside a surface.
   */
  @JvmField
  internal val lambda2: @Composable () -> Unit =
    @Composable { Surface(content = lambda1) }
}
