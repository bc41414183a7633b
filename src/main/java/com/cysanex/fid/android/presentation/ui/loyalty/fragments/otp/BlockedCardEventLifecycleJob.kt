/*
 * Ties event handling to the view lifecycle. invoke suspends until the view is destroyed and
 * restarts the event collection each time the view returns to RESUMED.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn

// Collects the view model's UI events while the fragment's view is resumed.
internal class BlockedCardEventLifecycleJob(
    private val fragment: Fragment,
    private val viewModel: BaseMVIViewModel,
    private val blockedCardFragment: BlockedCardFragment,
) {
    suspend operator fun invoke() {
        // viewLifecycleOwner exists only while the fragment has a view, so invoke must run after
        // the view is created.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // launchIn starts a child of this block's scope, so the collection is cancelled
            // whenever the view leaves RESUMED.
            BlockedCardEventFlow(viewModel.uiEvent, blockedCardFragment).launchIn(this)
        }
    }
}
