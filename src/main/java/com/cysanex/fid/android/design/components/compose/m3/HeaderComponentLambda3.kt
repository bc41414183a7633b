/*
 * Previews navigationSearchHeader prefilled through initText instead of a title, with a no-op
 * click callback.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.runtime.Composable

internal val HeaderComponentLambda3: @Composable () -> Unit = {
    navigationSearchHeader(initText = "This is initText", placeholderDesc = "", onClick = HeaderComponentLambda3Callback)
}
