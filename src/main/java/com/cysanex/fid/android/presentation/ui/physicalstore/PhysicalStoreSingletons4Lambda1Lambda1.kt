package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

/**
 * A single shared instance, so every caller gets the same handler.
 */
internal object PhysicalStoreSingletons4Lambda1Lambda1 : (PhysicalStoreEvent) -> Unit {

    // Events are ignored in this static content.
    override fun invoke(it: PhysicalStoreEvent) {
    }
}
