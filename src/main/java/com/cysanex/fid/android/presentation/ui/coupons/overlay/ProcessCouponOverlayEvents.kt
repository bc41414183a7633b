/*
 * Forwards UI events to the overlay fragment while its view is resumed, and suspends the caller
 * until the view lifecycle is destroyed.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn

internal suspend fun processCouponOverlayEvents(
    fragment: Fragment,
    viewModel: BaseMVIViewModel,
    receiver: CouponProductsOverlayBottomSheetFragment
) {
    // Collection restarts on each RESUMED and is cancelled when the view falls below it.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // launchIn ties collection to the repeat block's scope.
        CouponProductsOverlayEventFlow(viewModel.uiEvent, receiver)
            .launchIn(this)
    }
}
