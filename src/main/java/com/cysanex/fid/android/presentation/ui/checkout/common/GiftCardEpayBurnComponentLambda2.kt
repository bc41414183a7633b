/*
 * Renders the same string resource with the same defaultTextStyle as
 * giftCardEpayBurnComponentLambda1, so both display identical text.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

val giftCardEpayBurnComponentLambda2: @Composable () -> Unit = {
    Text(
            stringResource(2132018693), style = defaultTextStyle)
}
