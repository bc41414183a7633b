/*
 * Composable content that renders the telephone number editor with 16 dp padding on every side, a
 * null current value and no error state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val TelephoneNumberComponentLambda4 = @Composable {
    editTelephoneNumberComponent(modifier = Modifier.padding(all = 16.dp), currentValue = null, isError = false, onValueChanged = TelephoneNumberComponentLambda4Callback)
}
