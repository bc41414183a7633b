/*
 * Shows one Material Text whose content is a string resource looked up by its numeric id and
 * styled with defaultTextStyle.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object Payment4xLambda6 {
    @Composable
    fun invoke(): Unit {
        // The id is resolved against the current configuration on each composition, so the text
        // follows locale changes.
        Text(
            text = stringResource(2132019657),
            style = defaultTextStyle
        )
    }
}
