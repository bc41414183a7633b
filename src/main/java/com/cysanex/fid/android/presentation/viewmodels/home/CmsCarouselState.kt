package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.cms.presentation.models.CmsCarouselModel

/**
 * Loading, then either Success with the blocks, or Error, which carries no details.
 */
sealed interface CmsCarouselState {
    data object Loading : CmsCarouselState

    data class Success(val cmsBlocks: List<CmsCarouselModel>) : CmsCarouselState

    data object Error : CmsCarouselState
}
