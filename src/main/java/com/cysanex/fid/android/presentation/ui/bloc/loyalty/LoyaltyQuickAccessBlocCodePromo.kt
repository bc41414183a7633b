/*
 * Renders one lazy-grid cell that passes the CodePromoState and actioner fixed at construction to
 * StatusItem, centred in a box twice as wide as tall.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dallabex.CodePromoState

class LoyaltyQuickAccessBlocCodePromo(
    private val codePromoState: CodePromoState,
    private val actioner: (LoyaltyUiEvent) -> Unit
) {
    /**
     * Being an extension on LazyGridItemScope, it can only be called inside a lazy grid item's
     * content.
     */
    @Composable
    fun LazyGridItemScope.renderCodePromo() {
        Box(
            modifier = Modifier.aspectRatio(ratio = 2f),
            contentAlignment = Alignment.Center
        ) {
            StatusItem(
                codePromoState = codePromoState,
                actioner = actioner
            )
        }
    }
}
