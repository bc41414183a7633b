/*
 * Previews navigationSearchHeader with only a title, an empty placeholderDesc and a no-op click
 * callback.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.runtime.Composable

internal val HeaderComponentLambda2: @Composable () -> Unit = {
    navigationSearchHeader(title = "Navigation Search Header Preview", placeholderDesc = "", onClick = HeaderComponentLambda2Callback)
}
