/*
 * Models the three outcomes of loading CMS slides: still loading, failed, or loaded with the slide
 * cell models.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore

import com.cysanex.fid.android.cms.presentation.models.StoreCmsSlideCellModel

sealed interface CmsSlidesState {
    data object Loading : CmsSlidesState
    data object Error : CmsSlidesState
    data class Success(
        val slides: List<StoreCmsSlideCellModel>
    ) : CmsSlidesState
}
