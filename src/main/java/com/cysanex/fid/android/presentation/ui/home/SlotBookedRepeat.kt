/*
 * Restarts slot-booked collection each time the view lifecycle reaches the given state, and
 * cancels it when the lifecycle falls below that state.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun Fragment.repeatSlotBooked(
    lifecycleState: Lifecycle.State,
    homeFragment: HomePageFragment,
    onSlotBooked: () -> Unit,
    isDrive: Boolean
) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
        homeFragment.collectSlotBooked(onSlotBooked, isDrive)
    }
}
