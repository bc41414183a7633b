/*
 * Holds composable lambdas as object properties, so each lambda is created once and reused.
 * loadingListContent takes padding values and renders a white, vertically scrolling list of
 * loading cards inside that padding. The background is applied before the padding, so the padded
 * area is painted white too. The other lambdas render a single loading card or the loading screen
 * with default arguments, or render nothing.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSLoadingComponent
import com.cysanex.fid.android.design.theme.DsColor

/**
 * Shared composable lambdas used by the S-size product card loading components.
 */
object ComposableSingletonsProductCardSLoadingComponent {
    /**
     * Renders nothing, for a composable slot that needs no content.
     */
    internal val firstEmptyContent: @Composable () -> Unit = {}

    internal val secondEmptyContent: @Composable () -> Unit = {}

    // Scrollable column of five loading cards separated by dividers.
    internal val loadingListContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(
            modifier = Modifier
                .background(DsColor.white)
                .padding(paddingValues)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // The count is fixed at five and the index is unused. A divider follows every card, so
            // the last card also has one below it.
            for (index in 0 until 5) {
                ProductCardSLoadingComponent()
                HorizontalDivider(
                    thickness = 2.dp,
                    color = DsColor.grey80,
                )
            }
        }
    }

    internal val loadingCardPreviewContent: @Composable () -> Unit = {
        ProductCardSLoadingComponent()
    }

    /**
     * Calls the screen component with its default arguments.
     */
    internal val loadingScreenPreviewContent: @Composable () -> Unit = {
        ProductCardSLoadingScreenComponent()
    }
}
