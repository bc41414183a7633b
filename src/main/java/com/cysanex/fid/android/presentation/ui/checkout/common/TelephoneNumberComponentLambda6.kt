/*
 * Composable content that renders the telephone number component with 16 dp padding, raw number
 * "111111", substract set to "00376" and a no-argument callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val TelephoneNumberComponentLambda6 = @Composable {
    telephoneNumber(modifier = Modifier.padding(all = 16.dp), rawPhoneNumber = "111111", substract = "00376", getNewNumber = TelephoneNumberComponentLambda6Callback)
}
