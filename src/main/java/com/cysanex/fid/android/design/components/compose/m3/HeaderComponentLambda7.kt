package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty slot content
internal val HeaderComponentLambda7: @Composable RowScope.() -> Unit = {
}
