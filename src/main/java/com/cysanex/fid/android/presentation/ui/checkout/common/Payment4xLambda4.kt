/*
 * Shows one Material Text whose content is a string resource looked up by its numeric id and
 * styled with defaultTextStyle.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object Payment4xLambda4 {
    @Composable
    fun invoke(): Unit {
        // stringResource is itself composable, so invoke must stay @Composable and be called from
        // a composition.
        Text(
            text = stringResource(2132019648),
            style = defaultTextStyle
        )
    }
}
