/*
 * Provides one reusable composable that draws the general information title as 18 sp text in a
 * theme color. Its modifier, font weight and alignment come from the imported helpers.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.h
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.R as AppR

public object ComposableSingletonsProductDetailsScreen3 {
  @JvmField
  public val lambda3: @Composable () -> Unit = @Composable {
    // The size is set in sp, so it scales with the user's font-size setting. It also overrides
    // whatever size the default text style carries.
    Text(
      text = stringResource(AppR.string.general_information),
      modifier = Modifier.h(),
      color = ThemeColors.getColor50(),
      fontSize = 18.sp,
      fontWeight = FontWeight.c(),
      textAlign = TextAlign.a(),
    )
  }
}
