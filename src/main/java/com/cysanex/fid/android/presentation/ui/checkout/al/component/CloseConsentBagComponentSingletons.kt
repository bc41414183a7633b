/*
 * Holds two fixed composable lambdas: a bin icon padded 18 dp at its end and 22 dp above and
 * below, and a call to CloseConsentBagComponent with every parameter left at its default.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R

internal object CloseConsentBagComponentSingletons {
  val lambda1: @Composable () -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.x_bin),
      contentDescription = "",
      modifier = Modifier
        .padding(end = 18.dp)
        .padding(vertical = 22.dp)
    )
  }

  val lambda2: @Composable () -> Unit = {
    CloseConsentBagComponent()
  }
}
