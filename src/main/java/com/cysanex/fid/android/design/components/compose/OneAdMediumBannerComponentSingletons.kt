/*
 * Holds composable lambdas as object properties, so each is built once and the same instance is
 * reused wherever it is passed. Two are slot bodies for GlideImageState loading and failure, drawn
 * inside a BoxScope. The third renders OneAdMediumBannerComponent with an empty title, a no-op
 * click and an aspect ratio of 2.0.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.skydoves.landscapist.glide.GlideImageState

object OneAdMediumBannerComponentSingletons {
    /**
     * Ignores the Loading state it receives and always draws a fixed 160 dp square with
     * dsShimmer(true) applied.
     */
    val shimmerBannerLambda: @Composable BoxScope.(imageState: GlideImageState.Loading) -> Unit =
        {
            Box(
                modifier = Modifier.size(160.dp).dsShimmer(true)
            )
        }
    
val missingImageLambda: @Composable BoxScope.(imageState: GlideImageState.Failure) -> Unit =
    {
        // Draws the missing-image vector resource.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ds_ic_missing_image),
            contentDescription = null
        )
    }

val bannerLambda: @Composable () -> Unit = {
    OneAdMediumBannerComponent(
        title = "",
        onClick = {},
        aspectRatio = 2.0f
    )
}
}
