/*
 * Holds a composable Glide failure slot that draws a fixed logo vector where a failed image load
 * would appear.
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
 * Used to hold singleton lambdas to be used in `ButterFlyComponent`
 */
internal object ButterFlyComponentSingletons {

    /**
     * Every caller shares this one lambda instance. The failure state is ignored, and the null
     * content description leaves the logo unannounced to accessibility services.
     */
    val logoLambda: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ds_ic_logo),
            contentDescription = null
        )
    }
}
