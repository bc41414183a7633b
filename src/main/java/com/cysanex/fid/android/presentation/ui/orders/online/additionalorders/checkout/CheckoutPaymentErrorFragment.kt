/*
 * Drives the checkout payment error screen from a CheckoutPaymentErrorViewModel. Once the view
 * exists, it collects the model's uiEvent and uiState flows while the screen is resumed. Each
 * value is passed to onUiEvent or onUiState.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentErrorViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CheckoutPaymentErrorFragment : Fragment() {

    /**
     * Scoped to this fragment by viewModels(), so the model outlives view recreation and
     * configuration changes.
     */
    private val viewModel: CheckoutPaymentErrorViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Events are collected only while the view's lifecycle is at least RESUMED
        lifecycleScope.launch {
            // Bound to viewLifecycleOwner, so collection stops when the view is destroyed even if
            // the fragment remains. Each emitted value is cast to UiEvent before handling.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiEvent
                    .map { onUiEvent(it as CheckoutPaymentErrorViewModel.UiEvent) }
                    .launchIn(this)
            }
        }

        lifecycleScope.launch {
            // Unlike the event collector, this uses the fragment's own lifecycle rather than the
            // view's. Each return to RESUMED starts a fresh collection.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState
                    .map { onUiState(it) }
                    .launchIn(this)
            }
        }
    }

    private fun onUiEvent(event: CheckoutPaymentErrorViewModel.UiEvent) {
    }

    private fun onUiState(state: CheckoutPaymentErrorViewModel.UiState) {
    }

}
