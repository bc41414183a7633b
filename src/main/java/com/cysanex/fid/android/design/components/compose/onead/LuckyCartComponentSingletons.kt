/*
 * Supplies the failure slot that LuckyCartComponent passes to GlideImage, drawing a missing-image
 * vector when the banner URL fails to load.
 */
package com.cysanex.fid.android.design.components.compose.onead

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.skydoves.landscapist.glide.GlideImageState
import app.design.config.R

/**
 * Used to hold singleton lambdas to be used in `LuckyCartComponent`
 */
internal object LuckyCartComponentSingletons {

    /**
     * As an object property, every composition passes the same reference. The Failure argument
     * goes unused, and the icon has no content description.
     */
    val missingImageLambda: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ds_ic_missing_image),
            contentDescription = null
        )
    }
}
