/*
 * Keeps composable lambdas for the unavailable-products banner as vals of a private object, so
 * each lambda is created once and the same instance is reused wherever it is passed. One supplies
 * the failure content for a Glide image slot. The other renders the banner with sample data for
 * previews.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.basket3.MissingProduct
import app.basket3.MissingProductPictures
import com.skydoves.landscapist.glide.GlideImageState
import designsystem.R

private object UnavailableProductsBannerSingletons {
    // Image slot content for GlideImage: draws the missing-image vector.
    val missingImageContent: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ds_ic_missing_image
            ),
            contentDescription = null,
        )
    }

    /**
     * Three sample products with distinct ids, no pictures and hasNoReplacement false let the
     * banner be previewed with a multi-item list.
     */
    val bannerPreviewContent: @Composable () -> Unit = {
        UnavailableProductsBanner(
            products = listOf(
                MissingProduct(
                    itemId = "1",
                    name = "Product 1",
                    hasNoReplacement = false,
                    pictures = MissingProductPictures(emptyList()),
                ),
                MissingProduct(
                    itemId = "2",
                    name = "Product 2",
                    hasNoReplacement = false,
                    pictures = MissingProductPictures(emptyList()),
                ),
                MissingProduct(
                    itemId = "3",
                    name = "Product 3",
                    hasNoReplacement = false,
                    pictures = MissingProductPictures(emptyList()),
                )
            )
        )
    }
}
