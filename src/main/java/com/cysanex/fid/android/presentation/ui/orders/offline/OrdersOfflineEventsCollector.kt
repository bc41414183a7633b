package com.cysanex.fid.android.presentation.ui.orders.offline

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn

/**
 * Collects the view model's UI events while the view lifecycle is at least RESUMED.
 */
internal suspend fun Fragment.collectOrdersOfflineEvents(
    viewModel: BaseMVIViewModel<*, *, *>,
    fragment: OrdersOfflineDetailsFragment
) {
    // Suspends until the view is destroyed. Collection is cancelled below RESUMED and relaunched
    // on each resume, so nothing is collected while paused.
    this.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        OrdersOfflineEventFlow(
            delegate = viewModel.uiEvent,
            fragment = fragment
        ).launchIn(this)
    }
}
