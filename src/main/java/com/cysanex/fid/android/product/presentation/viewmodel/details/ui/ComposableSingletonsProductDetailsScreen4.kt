/*
 * Provides one reusable composable that shows the external link popup message as body text in a
 * theme color.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.material3.body50
import com.cysanex.fid.android.R as AppR

public object ComposableSingletonsProductDetailsScreen4 {
  @JvmField
  public val lambda4: @Composable () -> Unit = @Composable {
    // The color and alignment passed here take precedence over any values carried by the body50
    // style.
    Text(
      text = stringResource(AppR.string.general_external_link_popup_message),
      color = ThemeColors.getColor50(),
      textAlign = TextAlign.c(),
      style = body50(),
    )
  }
}
