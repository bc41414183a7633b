package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.cms.presentation.models.StoreCmsSlideCellModel
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class CmsSlideClickHandler(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : (StoreCmsSlideCellModel) -> Unit {
    /**
     * The clicked slide model is passed as-is as storeCmsSlideCellModel, and none of its fields are read
     * here.
     */
    override fun invoke(it: StoreCmsSlideCellModel) =
        actioner(PhysicalStoreEvent.OnCmsCarouselBlockClicked(storeCmsSlideCellModel = it))
}
