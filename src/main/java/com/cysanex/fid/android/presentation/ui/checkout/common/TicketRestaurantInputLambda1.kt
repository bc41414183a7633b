/*
 * Shows one string resource as text in the shared header style, copied with its font size replaced
 * by Dimension2.textS.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.theme.Dimension2

private val lambda1: @Composable () -> Unit = {
  Text(text = stringResource(2132020173),
      style = HeaderTextStyle.copy(fontSize = Dimension2.textS))
}
