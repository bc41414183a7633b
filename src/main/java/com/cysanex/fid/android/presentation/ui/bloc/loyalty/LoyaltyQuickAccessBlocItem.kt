/*
 * Renders the loyalty JO banner as one lazy-grid cell, centred in a box, and forwards the banner's
 * loyalty actions to the supplied callback.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dallabex.ArsenalJoBannerState

class LoyaltyQuickAccessBlocItem(
    private val arsenalJOBannerState: ArsenalJoBannerState,
    private val actioner: (LoyaltyAction) -> Unit,
) {
    @Composable
    fun LazyGridItemScope.renderItem() {
        // The box is twice as wide as tall, so a 300-pixel-wide cell gets 150 pixels of height.
        Box(
            modifier = Modifier.aspectRatio(2F),
            contentAlignment = Alignment.Center
        ) {
            // The banner item is only added while the banner is available.
            JoBanner(
                (arsenalJOBannerState as ArsenalJoBannerState.ArsenalJoBannerAvailable).banner,
                actioner
            )
        }
    }
}
