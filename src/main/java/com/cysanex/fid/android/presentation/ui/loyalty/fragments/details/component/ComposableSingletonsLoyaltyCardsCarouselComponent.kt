package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each lambda is created once, when this object is first used, and is reused on every call.
 */
object `ComposableSingletons$LoyaltyCardsCarouselComponentKt` {

    // Carousel over the sample cards, with a click callback that does nothing
    internal val `lambda$51760665`: @Composable () -> Unit = {
        LoyaltyCardsCarouselComponent(Modifier, carouselItems) {}
    }

    // The first two sample cards stacked in a column, each followed by an 8dp spacer
    internal val `lambda$2027942604`: @Composable () -> Unit = {
        Column {
            // Indexes 0 and 1 need carouselItems to hold at least two entries, or this throws.
            CarouselItemComponent(carouselItems[0]) {}
            Spacer(Modifier.size(8.dp))
            CarouselItemComponent(carouselItems[1]) {}
            Spacer(Modifier.size(8.dp))
        }
    }
}
