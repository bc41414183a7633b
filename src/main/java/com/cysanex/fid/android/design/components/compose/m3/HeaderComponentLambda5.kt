/*
 * Previews largeNavigationSearchHeader with a title and prefilled initText instead of hint text,
 * plus a no-op click callback.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.runtime.Composable

internal val HeaderComponentLambda5: @Composable () -> Unit = {
    largeNavigationSearchHeader(title = "Large Navigation Search Header Preview", initText = "This is initText", placeholderDesc = "", onClick = HeaderComponentLambda5Callback)
}
