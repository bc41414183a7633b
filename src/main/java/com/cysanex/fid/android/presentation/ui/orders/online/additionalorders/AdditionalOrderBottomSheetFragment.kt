/*
 * A button tap sends the order id from the arguments to the view model as
 * InitAdditionalOrderProcess. The events that come back either post a fragment result and close
 * the sheet, or show an inline error. The button stays enabled while the state differs from
 * Event.Dismiss. Both collectors run only while the view is at least STARTED.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.basket.mvi.OrderContract.Action
import app.basket.mvi.OrderContract.Event
import app.basket.mvi.OrderContract.ViewState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.FragmentAdditionalOrderButtomSheetBinding
import com.cysanex.fid.android.design.components.widgets.MessageComponent
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.AdditionalOrderBottomSheetViewModel
import com.cysanex.fid.android.shared.base.MviContract
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Offers to add products to an online order: the button has the view model check the order and
 * prepare the additional order's basket. The answer goes to the activity's fragment manager under
 * "onDismissAdditionalOrder", which the home and order screens listen to ("isFromAdditionalOrder",
 * with "additionalOrderEligibleExpired" when the order no longer takes additions); an error shows
 * in the sheet.
 */
@AndroidEntryPoint
class AdditionalOrderBottomSheetFragment :
    BaseAdditionalOrderBottomSheetFragment<FragmentAdditionalOrderButtomSheetBinding>(
        FragmentAdditionalOrderButtomSheetBinding::inflate,
        FragmentAdditionalOrderButtomSheetBinding::bind, true
    ) {

    private val viewModel: AdditionalOrderBottomSheetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden at start; only an error event shows it.
        binding.additionalOrderErrorView.isVisible = false
        binding.additionalOrderAddProducts.setOnClickListener {
            // Without an order id in the arguments, the tap does nothing.
            arguments?.getString(ORDER_ID)?.let { viewModel.sendIntent(Action.InitAdditionalOrderProcess(it)) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop when the view drops below STARTED and start again when it
            // returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This runs in its own coroutine because collect suspends, so the event collection
                // below would otherwise never be reached.
                launch { viewModel.uiState.collect { binding.additionalOrderAddProducts.isEnabled = it != Event.Dismiss } }
                viewModel.uiEvent.collect(::handleEvent)
            }
        }
    }

    private fun handleEvent(event: MviContract.MviEvent) {
        when (event) {
            // Loading closes with eligibleExpired false and Idle with true; any other event
            // matches no branch and changes nothing.
            ViewState.Loading -> close(eligibleExpired = false)
            ViewState.Idle -> close(eligibleExpired = true)
            is ViewState.Error -> binding.additionalOrderErrorView.apply {
                bind(MessageComponent.MessageViewModel(null, getString(R.string.additional_order_generic_error), null, null))
                isVisible = true
            }
        }
    }

    /**
     * The result goes to the activity's fragment manager before the dismissal, so listeners
     * outside this sheet receive it; isFromAdditionalOrder is always true.
     */
    private fun close(eligibleExpired: Boolean) {
        requireActivity().supportFragmentManager.setFragmentResult(
            DISMISS_ADDITIONAL_ORDER,
            bundleOf(IS_FROM_ADDITIONAL_ORDER to true, ELIGIBLE_EXPIRED to eligibleExpired)
        )
        dismiss()
    }

    companion object {
        private const val ORDER_ID = "orderId"
        private const val DISMISS_ADDITIONAL_ORDER = "onDismissAdditionalOrder"
        private const val IS_FROM_ADDITIONAL_ORDER = "isFromAdditionalOrder"
        private const val ELIGIBLE_EXPIRED = "additionalOrderEligibleExpired"

        /**
         * A null orderId is stored as is, and taps then send nothing.
         */
        fun newInstance(orderId: String?) = AdditionalOrderBottomSheetFragment().apply {
            arguments = bundleOf(ORDER_ID to orderId)
        }
    }
}
