/*
 * Shows one string resource as text in the shared default text style, with no size override.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

private val amountComposable2: @Composable () -> Unit = {
  Text(text = stringResource(2132020157), style = defaultTextStyle)
}
