/*
 * Composable content that shows a single text line with the localized prompt for entering a
 * telephone number.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R

internal val TelephoneNumberComponentLambda1 = @Composable {
    Text(text = stringResource(id = R.string.enter_telephone_number))
}
