/*
 * Composable slot for the short location text; like its siblings, only its string resource is
 * specific to it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R

internal val GiftCardEpayInputLambda3: @Composable (() -> Unit) = @Composable {
    Text(stringResource(R.string.epay_location_short), style = inputTextStyle)
}
