/*
 * Holds a composable that draws a vector icon from the design-config resources in place of an
 * image that failed to load. The scope and failure parameters are accepted but never read.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.skydoves.landscapist.glide.GlideImageState
import app.design.config.R

internal object ComposableSingletonsStoreAndCatalogsComponentKt2 {

    // Missing-image icon shown when the image fails to load
    @Composable
    fun drawMissingImage(
        scope: BoxScope,
        it: GlideImageState.Failure,
    ) {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // announce nothing for it.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ds_ic_missing_image),
            contentDescription = null,
        )
    }
}
