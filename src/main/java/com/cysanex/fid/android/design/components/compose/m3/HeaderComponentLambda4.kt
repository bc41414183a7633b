/*
 * Previews largeNavigationSearchHeader with a title and hint text, an empty placeholderDesc and a
 * no-op click callback.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.runtime.Composable

internal val HeaderComponentLambda4: @Composable () -> Unit = {
    largeNavigationSearchHeader(title = "Large Navigation Search Header Preview", hintText = "Search bar hint", placeholderDesc = "", onClick = HeaderComponentLambda4Callback)
}
