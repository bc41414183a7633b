/*
 * Holds a composable that draws a box with the shimmer flag fixed to true, so it shimmers on every
 * composition. 160.dp is passed to the modifier i. Neither the BoxScope nor the Glide loading
 * state is read.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.shimmer
import com.skydoves.landscapist.glide.GlideImageState

internal object ComposableSingletonsStoreAndCatalogsComponentKt1 {

    // Shimmer placeholder shown while the image is loading
    @Composable
    fun drawShimmerPlaceholder(
        scope: BoxScope,
        it: GlideImageState.Loading,
    ) {
        // Nothing here depends on the parameters, so every loading image gets the same
        // placeholder.
        Box(
            modifier = Modifier
                .i(160.dp)
                .shimmer(true)
        )
    }
}
