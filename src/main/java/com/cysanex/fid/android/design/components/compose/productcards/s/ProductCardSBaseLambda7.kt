/*
 * Handles the failure state of a Glide image load inside a Box. It receives the
 * GlideImageState.Failure and resolves the missing-image vector drawable from the design config
 * resources.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.design.config.R
import com.skydoves.landscapist.glide.GlideImageState

object ProductCardSBaseLambda7 {
    @Composable
    fun BoxScope.renderImagePlaceholder(it: GlideImageState.Failure) {
        // Only loads the missing-image vector; nothing is drawn with it here.
        ImageVector.vectorResource(R.drawable.ds_ic_missing_image)
    }
}
