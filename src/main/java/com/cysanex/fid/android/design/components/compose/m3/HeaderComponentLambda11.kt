/*
 * Previews navigationActionHeader with a title, an empty placeholderDesc, a no-op click callback
 * and HeaderComponentLambda10 in the action icon slot.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.runtime.Composable

internal val HeaderComponentLambda11: @Composable () -> Unit = {
    navigationActionHeader(title = "Navigation Action Preview", placeholderDesc = "", onClick = HeaderComponentLambda11Callback, actionIcon = HeaderComponentLambda10)
}
