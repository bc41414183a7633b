package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Default right content that draws nothing.
internal val ProductCardSBaseEmptyRightContent: @Composable ColumnScope.() -> Unit = {}
