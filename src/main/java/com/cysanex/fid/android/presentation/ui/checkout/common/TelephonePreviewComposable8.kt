/*
 * Shows the non-editable telephone number with hard-coded national number and dial code inside
 * 16dp padding, and is internal so other files in the module can wrap it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val telephonePreviewComposable8: @Composable () -> Unit = {
  nonEditableTelephoneNumber(modifier = Modifier.padding(16.dp),
      nationalNumber = "111111", dialCode = "00376")
}
