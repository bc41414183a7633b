/*
 * Holds a parameterless composable that renders one string resource as text in the shared
 * defaultTextStyle.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val giftCardEpayBurnComponentLambda1: @Composable () -> Unit = {
    Text(
            stringResource(2132018693), style = defaultTextStyle)
}
