/*
 * Holds three shared composable lambdas for product image slots: one shown when an image load
 * fails and two that draw the add-to-cart overlay.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.c_2
import com.cysanex.fid.android.design.components.compose.add_to_cart.AddToCartOverlayComponent
import com.skydoves.landscapist.glide.GlideImageState
import app.design.config.R
import resource.VectorImageLoader

object ComposableSingletonsNewProductImageWithContentKt {
    /**
     * Runs for a failed Glide load; the failure state is ignored, and a vector is loaded with the
     * missing-image drawable as its resource.
     */
    val `lambda-1`: @Composable (BoxScope.(GlideImageState.Failure) -> Unit) = { it: GlideImageState.Failure ->
        VectorImageLoader.load(
            vector = c_2.k,
            idRes = R.drawable.ds_ic_missing_image,
        )
    }
    val `lambda-2`: @Composable (BoxScope.() -> Unit) = {
        AddToCartOverlayComponent()
    }
    /**
     * Same body as lambda-2; both draw the overlay with its default arguments.
     */
    val `lambda-3`: @Composable (BoxScope.() -> Unit) = {
        AddToCartOverlayComponent()
    }
}
