/*
 * Holds a button label slot, a call to ValidateConsentBagComponent with default arguments, and a
 * lambda that renders that call as the content of a Material Surface.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.buttonStyleBold
import java.util.Locale

internal object ValidateConsentBagComponentSingletons {
  /**
   * White bold label for a button row. The text comes from the button_validation_ok string
   * resource.
   */
  val lambda1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.button_validation_ok).replaceFirstChar {
          it.uppercase(Locale.ROOT)
        }, 
      color = Color.White, 
      style = MaterialTheme.typography.buttonStyleBold
    )
  }

  val lambda2: @Composable () -> Unit = {
    ValidateConsentBagComponent()
  }

  val lambda3: @Composable () -> Unit = {
    Surface(content = lambda2)
  }
}
