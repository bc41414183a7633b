/*
 * Supplies two ready-made composable lambdas for the unavailable-products banner. One previews
 * UnavailableProductsBanner with sample MissingProduct entries whose picture lists are all empty.
 * The other is a Glide failure slot that draws the ds_ic_missing_image vector without a content
 * description. Because both are vals on a singleton object, each lambda is built once and that
 * same instance is handed to every caller.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.cysanex.fid.android.checkout.R
import com.cysanex.fid.android.domain.models.basket.MissingProduct
import com.cysanex.fid.android.domain.models.basket.MissingProductPictures
import com.skydoves.landscapist.glide.GlideImageState
import androidx.compose.ui.res.vectorResource

/**
 * Being internal, these lambdas are visible only inside this module. missingImageFailure takes a
 * ColumnScope receiver, so it fits only slots that invoke it within a column. It ignores the
 * Failure value it receives and shows the same icon for every failed load.
 */
internal object ComposableSingletonsUnavailableProductsBanner {
    // Sample banner with three unavailable products
    val unavailableProductsPreview: @Composable () -> Unit = {
        UnavailableProductsBanner(
            products = listOf(
                MissingProduct(
                    "1",
                    "Product 1",
                    false,
                    MissingProductPictures(emptyList())
                ),
                MissingProduct(
                    "2",
                    "Product 2",
                    false,
                    MissingProductPictures(emptyList())
                ),
                MissingProduct(
                    "3",
                    "Product 3",
                    false,
                    MissingProductPictures(emptyList())
                )
            )
        )
    }

    // Content shown when a product picture fails to load
    val missingImageFailure: @Composable ColumnScope.(GlideImageState.Failure) -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ds_ic_missing_image),
            contentDescription = null
        )
    }
}
