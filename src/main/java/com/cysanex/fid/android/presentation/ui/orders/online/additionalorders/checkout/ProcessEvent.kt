/*
 * Suspends the caller until the fragment's view lifecycle is destroyed, running the view model's
 * event stream against the checkout payment fragment in the meantime.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.flow.launchIn

@Suppress("warnings")
internal suspend inline fun Fragment.processEvent(
    viewModel: BaseMVIViewModel,
    fragment: CheckoutAdditionalOrdersPaymentFragment
) {
    // Collect UI events only while the view lifecycle is resumed
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // The collection is launched in the repeatOnLifecycle scope, so it is cancelled when the
        // view drops below RESUMED and started afresh each time the view returns to it.
        EventFlowCollector( viewModel.uiEvent, fragment).launchIn(this)
    }
}
