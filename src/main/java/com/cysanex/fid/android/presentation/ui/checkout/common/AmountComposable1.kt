/*
 * Holds a composable lambda that shows one string resource as text in the shared default style,
 * with its font size set to Dimension2.textS.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.theme.Dimension2

private val amountComposable1: @Composable () -> Unit = {
  Text(text = stringResource(2132020160),
      style = defaultTextStyle.copy(fontSize = Dimension2.textS))
}
