/*
 * Composable slot for the merchant program UUID text, styled like the other input labels through
 * the shared inputTextStyle.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R

internal val GiftCardEpayInputLambda2: @Composable (() -> Unit) = @Composable {
    Text(stringResource(R.string.epay_merchant_program_uuid), style = inputTextStyle)
}
