/*
 * Holds a composable Glide failure slot that draws a missing-image vector in the box where a
 * failed image load would appear.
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
 * Used to hold singleton lambdas to be used in `FlagShipComponent`
 */
internal object FlagShipComponentSingletons {

    /**
     * Every caller shares this one lambda instance. The failure details are ignored, and the icon
     * has no content description, so it is not announced.
     */
    val missingImageLambda: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ds_ic_missing_image),
            contentDescription = null
        )
    }
}
