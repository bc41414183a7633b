/*
 * Models a carousel's loading lifecycle as a closed set of states that callers can match
 * exhaustively.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemEntity

sealed interface BobCarouselState {
    data object Uninitialized : BobCarouselState
    data object Loading : BobCarouselState
    /**
     * Only this state carries slides to display.
     */
    data class Success(val slides: List<BobCarouselItemEntity>) : BobCarouselState
    data object Error : BobCarouselState
}
