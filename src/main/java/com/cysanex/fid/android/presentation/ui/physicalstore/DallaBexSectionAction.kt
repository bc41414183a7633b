package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.home.state.DallaBexState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class DallaBexSectionAction(
    private val actioner: (PhysicalStoreEvent) -> Unit,
    private val dallaBexState: DallaBexState
) : () -> Unit {
    /**
     * Works only while dallaBexState is DallaBexState.Available. Any other state makes the
     * cast throw ClassCastException when clicked.
     */
    override fun invoke()  {
        val dallaBexStoreInfo =
            (dallaBexState as DallaBexState.Available).dallaBexStoreInfo

        actioner(
            PhysicalStoreEvent.OnDallaBexQuickAccessClicked(dallaBexStoreInfo)
        )
    }

}
