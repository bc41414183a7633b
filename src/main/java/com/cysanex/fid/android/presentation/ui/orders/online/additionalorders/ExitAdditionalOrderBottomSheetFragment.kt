package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cysanex.fid.android.databinding.FragmentExitAdditionalOrderBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks whether to leave the additional order: the primary button cancels the process, the
 * secondary one keeps the user in it. The answer goes to the activity's fragment manager under the
 * key the additional-order screens listen to, as the expired sheet does.
 */
@AndroidEntryPoint
class ExitAdditionalOrderBottomSheetFragment :
    Hilt_ExitAdditionalOrderBottomSheetFragment<FragmentExitAdditionalOrderBottomSheetBinding>(
        FragmentExitAdditionalOrderBottomSheetBinding::inflate,
        FragmentExitAdditionalOrderBottomSheetBinding::bind, true
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.additionalOrderCancelView.setOnPrimaryButtonClickListener {
            requireActivity().supportFragmentManager.setFragmentResult(
                DISMISS_ADDITIONAL_ORDER_ACTION,
                bundleOf(IS_CANCEL_ADDITIONAL_ORDER_PROCESS to true)
            )
            dismiss()
        }
        binding.additionalOrderCancelView.setOnSecondaryButtonClickListener { dismiss() }
    }

    /**
     * Every dismissal sends an empty result under the same key, after the cancel result if any.
     */
    override fun onDismiss(dialog: DialogInterface) {
        requireActivity().supportFragmentManager.setFragmentResult(DISMISS_ADDITIONAL_ORDER_ACTION, Bundle())
        super.onDismiss(dialog)
    }

    companion object {
        private const val DISMISS_ADDITIONAL_ORDER_ACTION = "onDismissAdditionalOrderAfterExitOrExpired"

        /**
         * Set to true only when the user chose to leave the additional order.
         */
        const val IS_CANCEL_ADDITIONAL_ORDER_PROCESS = "isCancelAdditionalOrderProcess"
    }
}
