/*
 * Holds one fixed composable lambda that renders SecuredPaymentComponent with default arguments.
 * The component is centred in a Box padded 24 dp on every side.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SecuredPaymentComponentSingletons {
  val lambda1: @Composable () -> Unit = {
    Box(
      modifier = Modifier
        .padding(24.dp), 
      contentAlignment = Alignment.Center
    ) {
      SecuredPaymentComponent()
    }
  }
}
