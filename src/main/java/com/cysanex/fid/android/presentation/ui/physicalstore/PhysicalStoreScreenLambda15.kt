/*
 * Slot content for a failed Glide image load: it ignores the failure state it receives and draws
 * the ic_everyday vector drawable with no content description.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.skydoves.landscapist.glide.GlideImageState

@Composable
internal fun BoxScope.GlideImageSlotContent(
    it: GlideImageState.Failure
) {
    Image(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_everyday),
        contentDescription = null
    )
}
