package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Default content that draws nothing.
internal val ProductCardSBaseEmptyContent: @Composable BoxScope.() -> Unit = {}
