/*
 * Shows the mandatory-field error string as an unstyled Text, so color and style come from the
 * caller's composition locals.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R

object ErrorTextContent {
    @Composable
    operator fun invoke() {
        Text(text = stringResource(R.string.mandatory_field_error))
    }
}
