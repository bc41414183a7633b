/*
 * Event callback for the store items preview: its invoke accepts a PhysicalStoreEvent and discards
 * it without acting on it.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

internal object PhysicalStoreScreenLambda17InnerInner : Function1<PhysicalStoreEvent,
    Unit> {
    override fun invoke(
        it: PhysicalStoreEvent
    ) {
    }
}
