package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Default center content that draws nothing.
internal val ProductCardSBaseEmptyCenterContent: @Composable ColumnScope.() -> Unit = {}
