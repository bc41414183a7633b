package com.cysanex.fid.android.presentation.ui.coupons.filter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn

// Collects the view model's UI events each time the view lifecycle is resumed.
internal suspend fun observeUiEventsOnResume(
    fragment: Fragment, viewModel: BaseMVIViewModel,
    couponsFragment: CouponsFilterFragment
) {
    // Suspends until the view is destroyed; viewLifecycleOwner throws if read while no view
    // exists.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Cancelled when the view leaves RESUMED and started again on the next resume.
        ProcessEventFlow(viewModel.uiEvent, couponsFragment).launchIn(this)
    }
}
