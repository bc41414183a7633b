/*
 * Pushes every facilities list from the view model to the fragment, but only while the view
 * lifecycle is at least the given state. On the first non-empty list that arrives while a first
 * selection is awaited and a marker is set, it selects that list's first facility.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal class ObserveFacilitiesOnViewLifecycle(
    private val lifecycleFragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val fragment: FacilitiesSearchFragment,
    ) {

    suspend operator fun invoke() {
        // Collection stops when the view drops below lifecycleState and starts again from the flow
        // when it comes back.
        lifecycleFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            fragment.viewModel.facilitiesFlow().collectLatest {
                fragment.updateFacilities(it)
                if (fragment.isAwaitingFirstSelection && it.isNotEmpty() && fragment.selectedMarker != null) {
                    fragment.selectFacility(it.first())
                    // Clearing the flag makes the auto-selection happen once, so later lists do
                    // not replace the selection.
                    fragment.isAwaitingFirstSelection = false
                }
            }
        }
    }
}
