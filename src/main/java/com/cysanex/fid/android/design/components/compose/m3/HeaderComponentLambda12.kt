/*
 * Action icon slot content for a header row. It draws the ds_ic_like_outline drawable with an
 * empty description and a no-op click handler, and HeaderComponentLambda13 uses it.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.design.config.R

internal val HeaderComponentLambda12: @Composable RowScope.() -> Unit = {
    actionIcon(icon = painterResource(R.drawable.ds_ic_like_outline), placeholderDesc = "", onClick = HeaderComponentLambda12Callback)
}
