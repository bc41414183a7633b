/*
 * Provides one reusable composable that draws a small tertiary button labelled with the general
 * cancel string, which is looked up from resources each time it is composed.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.R as AppR

public object ComposableSingletonsProductDetailsScreen2 {
  /**
   * Because the field is static, every caller shares the same lambda instance.
   */
  @JvmField
  public val lambda2: @Composable () -> Unit = @Composable {
    SmallButton(
      onClick = {
      },
      type = ButtonType.Tertiary,
      text = stringResource(AppR.string.general_cancel),
    )
  }
}
