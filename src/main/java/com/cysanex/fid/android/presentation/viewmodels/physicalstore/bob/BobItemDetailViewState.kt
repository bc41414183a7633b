/*
 * Gives the three screen states for the item detail: Loading and Error carry no data, while
 * Success holds the loaded detail entity.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob

import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemDetailEntity

sealed interface BobItemDetailViewState {
    data object Loading : BobItemDetailViewState
    data class Success(val itemDetails: BobCarouselItemDetailEntity) : BobItemDetailViewState
    data object Error : BobItemDetailViewState
}
