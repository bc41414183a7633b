/*
 * Composable slot for the identification method text; any styling change belongs in
 * inputTextStyle, which all four input labels use.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R

internal val GiftCardEpayInputLambda4: @Composable (() -> Unit) = @Composable {
    Text(stringResource(R.string.epay_identification_method), style = inputTextStyle)
}
