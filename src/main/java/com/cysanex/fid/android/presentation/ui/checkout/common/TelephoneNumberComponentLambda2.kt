/*
 * Composable content that renders the telephone number editor with 16 dp padding on every side,
 * the fixed number "0600000000" and no error state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val TelephoneNumberComponentLambda2 = @Composable {
    editTelephoneNumberComponent(modifier = Modifier.padding(all = 16.dp), currentValue = "0600000000", isError = false, onValueChanged = TelephoneNumberComponentLambda2Callback)
}
