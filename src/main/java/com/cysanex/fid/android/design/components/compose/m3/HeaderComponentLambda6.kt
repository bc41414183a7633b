package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.layout.RowScope as W_2
import androidx.compose.runtime.Composable

// Empty slot content
internal val HeaderComponentLambda6: @Composable W_2.() -> Unit = {
}
