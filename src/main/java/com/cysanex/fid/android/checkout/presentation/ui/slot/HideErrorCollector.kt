/*
 * Collects slot lists and hides the fragment's error view on each emission, whatever the list
 * contains.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import com.cysanex.fid.android.domain.models.slot.Slot
import kotlinx.coroutines.flow.FlowCollector

class HideErrorCollector(private val fragment: ServiceSlotOmrFragment) : FlowCollector<List<Slot>> {
    override suspend fun emit(value: List<Slot>) {
        fragment.hideErrorView()
    }
}
