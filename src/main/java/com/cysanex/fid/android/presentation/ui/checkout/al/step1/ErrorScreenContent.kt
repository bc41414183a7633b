/*
 * Renders ErrorMessageScreen with a localized retry prompt, inset by the padding the caller
 * passes, and forwards retries to the given callback.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen

@Composable
private fun errorScreenContent(paddingValues: PaddingValues, onRetry: () -> Unit) {
    ErrorMessageScreen(
        modifier = Modifier.padding(paddingValues = paddingValues),
        message = stringResource(R.string.error_loading_data_retry),
        onRetry = onRetry,
    )
}
