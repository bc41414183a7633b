/*
 * Renders one lazy-grid cell as a 2:1 box that centres WithoutLoyaltyCardActioner and passes it
 * the held actioner callback unchanged.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LoyaltyQuickAccessBlocActionButton(private val actioner: (LoyaltyUiEvent) -> Unit) {
    @Composable
    fun LazyGridItemScope.renderActionButton() {
        // An aspectRatio of 2 makes the height half the width, so a cell 160dp wide is 80dp tall.
        Box(
            modifier = Modifier.aspectRatio(ratio = 2f),
            contentAlignment = Alignment.Center
        ) {
            WithoutLoyaltyCardActioner(actioner = actioner)
        }
    }
}
