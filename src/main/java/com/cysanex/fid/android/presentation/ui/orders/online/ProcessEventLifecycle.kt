/*
 * Collects view-model UI events into the orders fragment's handler, but only while the fragment's
 * view is resumed.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn

suspend fun Fragment.processEventLifecycle(viewModel: BaseMVIViewModel, ordersFragment: OrdersOnlineFragment) {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // This collection is cancelled when the view leaves RESUMED and started again each time it
        // returns.
        ProcessEventFlow(viewModel.uiEvent, ordersFragment).launchIn(this)
    }
}
