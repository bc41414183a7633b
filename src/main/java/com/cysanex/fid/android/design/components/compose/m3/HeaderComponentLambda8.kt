/*
 * Previews a plain TitleHeader that gets only a title, with no callback or slots.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.runtime.Composable

internal val HeaderComponentLambda8: @Composable () -> Unit = {
    TitleHeader(title = "Title Preview")
}
