/*
 * Provides two composable lambdas: a CoraCard with the facility welcome text and an empty
 * callback, and a Surface sized to 86 and 300 dp.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.design.config.R

internal object CoraCardSingletons {
    internal val `lambda-1`: @Composable (() -> Unit) = {
        CoraCard(R.string.cora_welcome_text_facility, {})
    }

    /**
     * The Surface reuses lambda-1 as its content, so any edit to the card also shows here.
     */
    internal val `lambda-2`: @Composable (() -> Unit) = {
        Surface(modifier = SizeKt.B(SizeKt.i(Modifier, 86.dp), 300.dp), content = CoraCardSingletons.`lambda-1`)
    }
}
