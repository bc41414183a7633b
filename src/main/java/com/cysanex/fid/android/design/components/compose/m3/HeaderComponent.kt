/*
 * Places a like-outline ActionIcon in a row header, with an empty content description and an empty
 * trailing lambda.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.design.config.R

@Composable
fun RowScope.NavigationActionHeaderIcon() {
    ActionIcon(
        icon = painterResource(R.drawable.ds_ic_like_outline),
        contentDescription = ""
    ) {
    }
}
