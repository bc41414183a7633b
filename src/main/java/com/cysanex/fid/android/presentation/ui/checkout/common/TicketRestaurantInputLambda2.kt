/*
 * Shows one string resource as text in the shared header style as is, keeping that style's own
 * font size.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private val lambda2: @Composable () -> Unit = {
  Text(text = stringResource(2132020172), style = HeaderTextStyle)
}
