/*
 * Describes the CMS carousel as loading, failed, or holding the blocks to display.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import cms.CmsBlock

sealed interface CmsCarouselState {
    data object Loading : CmsCarouselState

    data class Success(val cmsBlocks: List<CmsBlock>) : CmsCarouselState

    data object Error : CmsCarouselState
}
