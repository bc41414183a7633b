/*
 * Keeps composable lambdas as single shared values that render the CMS carousel and loading
 * blocks. Two build a success state from the same three fixed sample models and pass it to
 * CmsCarouselBlock, one with a title and one without. Another shows the loading wrapper.
 */
package com.cysanex.fid.android.presentation.ui.home.carousels.cms

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.cysanex.fid.android.cms.presentation.models.CmsTopCarouselModel
import com.cysanex.fid.android.presentation.viewmodels.home.CmsBlocksState
import com.skydoves.landscapist.glide.e

object `ComposableSingletons$CmsCarouselBlockKt` {
    /**
     * Runs inside a BoxScope and resolves a vector image from a raw resource id; its argument is
     * not read.
     */
    val glideImage: @Composable BoxScope.(e.a) -> Unit = {
        ImageVector.vectorResource(id = 2131231493)
    }


    /**
     * The sample models differ only in their third and fourth fields. The trailing lambda is
     * empty, so the block gets no extra content or action.
     */
    val carouselWithTitle: @Composable () -> Unit = {
        val modelList = listOf(
            CmsTopCarouselModel("", "", "123", "test1", null),
            CmsTopCarouselModel("", "", "1234", "test2", null),
            CmsTopCarouselModel("", "", "12345", "test3", null),
        )
        val cms =
            CmsBlocksState.CmsBlocksSuccess<CmsTopCarouselModel>(data = modelList)
        CmsCarouselBlock(state = cms, title = "En ce moment") {}
    }

    /**
     * Omitting title makes CmsCarouselBlock use its own default for that parameter.
     */
    val carouselWithoutTitle: @Composable () -> Unit = {
        val modelList = listOf(
            CmsTopCarouselModel("", "", "123", "test1", null),
            CmsTopCarouselModel("", "", "1234", "test2", null),
            CmsTopCarouselModel("", "", "12345", "test3", null),
        )
        val cms =
            CmsBlocksState.CmsBlocksSuccess<CmsTopCarouselModel>(data = modelList)
        CmsCarouselBlock(state = cms) {}
    }

    /**
     * Takes no arguments, so every parameter of CmsLoadingBlockWrapper keeps its default.
     */
    val cmsSection: @Composable () -> Unit = {
        CmsLoadingBlockWrapper()
    }

}
