package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

/**
 * Event sink for screen previews that accepts any PhysicalStoreEvent and ignores it.
 */
object PhysicalStoreScreenPreviewActioner : (PhysicalStoreEvent) -> Unit {
    override fun invoke(action: PhysicalStoreEvent) = handleAction(action)

    private fun handleAction(action: PhysicalStoreEvent) =
        when (action) {
            // OnInfoClicked and every other event both do nothing, so previews can trigger clicks
            // without side effects.
            PhysicalStoreEvent.OnInfoClicked -> {
                // no-op
            }

            else -> {
                // no-op
            }
        }
}
