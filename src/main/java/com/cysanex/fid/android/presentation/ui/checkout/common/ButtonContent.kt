/*
 * Supplies a composable lambda on RowScope, the content slot type that row-based Compose buttons
 * take, which shows one string resource as text.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.appFontFamily

/**
 * Colour, a 16sp size, weight and font family are set directly on Text, so changes to the shared
 * text styles do not reach it.
 */
private val buttonContent: @Composable RowScope.() -> Unit = {
  Text(text = stringResource(2132020178),
      color = ColorPalette.color1, fontSize = 16.sp, fontWeight = FontWeight.c(),
      fontFamily = appFontFamily)
}
