/*
 * Renders one slide of a CMS carousel inside a lazy list. Given an index, it reads that slide from
 * the shared items list and loads its image with Glide into a fixed 250 by 125 dp tile with
 * rounded corners. Tapping the tile passes the slide to the click callback. The caller must pass
 * the same list that the lazy list indexes.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.cms.presentation.models.StoreCmsSlideCellModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

internal class CmsCarouselItemContent(
    private val items: List<Any?>,
    private val onCmsCarouselBlockClicked: (StoreCmsSlideCellModel) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        parentItemScope: LazyItemScope,
        index: Int,
    ) {
        // Every entry at a rendered index must be a StoreCmsSlideCellModel, because any other type
        // fails the cast with an exception.
        val slideObject = (items[index] as StoreCmsSlideCellModel)
        // Because failure is an empty block, a failed load leaves the tile blank.
        // previewPlaceholder applies only in Compose previews.
        GlideImage(
            imageModel = { slideObject.urlImage },
            modifier =
                Modifier
                    .clip(shape = RoundedCornerShape(4.dp))
                    .width(250.dp)
                    .height(125.dp)
                    .clickable {
                        onCmsCarouselBlockClicked(slideObject)
                    },
            imageOptions = ImageOptions(contentDescription = slideObject.alt),
            previewPlaceholder = painterResource(id = 2131231504),
            failure = {},
        )
    }
}
