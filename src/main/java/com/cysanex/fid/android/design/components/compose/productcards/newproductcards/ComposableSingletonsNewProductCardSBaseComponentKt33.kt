package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Slot content that draws nothing.
internal val secondEmptyContent: @Composable ColumnScope.() -> Unit = {}
