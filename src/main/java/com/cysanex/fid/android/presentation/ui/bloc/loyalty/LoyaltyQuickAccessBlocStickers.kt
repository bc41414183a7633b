/*
 * Renders one lazy-grid stickers cell by passing the loaded stickers info and the actioner to a
 * full-width TitledRow inside a centred 2:1 box.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LoyaltyQuickAccessBlocStickers(
    private val stickersInfoState: StickersState,
    private val actioner: (LoyaltyUiEvent) -> Unit
) {

    @Composable
    fun LazyGridItemScope.renderStickers() {

        Box(
            modifier = Modifier.aspectRatio(ratio = 2f),
            contentAlignment = Alignment.Center
        ) {
            // Only the Loaded state is handled: any other StickersState makes the cast below throw
            // ClassCastException, so callers must render this cell only once stickers are loaded.
            TitledRow(
                modifier = Modifier.fillMaxWidth(),
                stickersInfo = (stickersInfoState as StickersState.Loaded).stickersInfo,
                actioner = actioner,
            )
        }
    }
}
