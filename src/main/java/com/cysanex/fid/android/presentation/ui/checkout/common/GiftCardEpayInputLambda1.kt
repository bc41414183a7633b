/*
 * No-argument composable slot that shows the localized merchant program text in the package's
 * shared inputTextStyle.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R

internal val GiftCardEpayInputLambda1: @Composable (() -> Unit) = @Composable {
    Text(stringResource(R.string.epay_merchant_program), style = inputTextStyle)
}
