/*
 * Ties collection of the "ServiceSet" result to a fragment's view lifecycle. Each time that
 * lifecycle reaches the given state, a saved-state handle is looked up through the Home fragment's
 * nav controller. Its live data is then collected with a ServiceSetCollector.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

/** Lifecycle block collecting the "ServiceSet" back-stack result while the view lifecycle is in the given state. */
class ServiceSetLifecycleBlock(
    private val viewFragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val homeFragment: HomePageFragment,
    private val onServiceSet: () -> Unit
) {

    suspend fun invoke() {
        // repeatOnLifecycle cancels collection when the lifecycle drops below the state and reruns
        // the block, re-reading the handle, when it returns. invoke suspends until the lifecycle
        // is destroyed.
        viewFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            val savedStateHandle = homeFragment.findNavController().L()?.savedStateHandle
            if (savedStateHandle != null) {
                savedStateHandle.getLiveData<Boolean>("ServiceSet")
                    .asFlow()
                    .collect(ServiceSetCollector(onServiceSet, savedStateHandle))
            }
        }
    }
}
