/*
 * Shows an expired additional-order sheet and reports its closing through the activity's fragment
 * manager under one request key. Pressing the primary button posts a result with the expired flag
 * set and then dismisses the sheet, while onDismiss posts an empty bundle under the same key.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cysanex.fid.android.databinding.FragmentExpiredAdditionalOrderBottomSheetBinding
import com.cysanex.fid.android.design.components.widgets.BackDropComponent

class ExpiredAdditionalOrderBottomSheetFragment : BackDropComponent<FragmentExpiredAdditionalOrderBottomSheetBinding>(
    FragmentExpiredAdditionalOrderBottomSheetBinding::inflate,
    FragmentExpiredAdditionalOrderBottomSheetBinding::bind, true
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindExpiredOrderedView()
    }

    private fun bindExpiredOrderedView() {
        binding.additionalOrderExpiredView.setOnPrimaryButtonClickListener {
            // Listeners on this key read IS_EXPIRED_ADDITIONAL_ORDER_PROCESS to tell this button
            // path from the empty bundle that onDismiss sends.
            requireActivity().supportFragmentManager.setFragmentResult("onDismissAdditionalOrderAfterExitOrExpired",
                bundleOf(IS_EXPIRED_ADDITIONAL_ORDER_PROCESS to true))
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        requireActivity().supportFragmentManager.setFragmentResult("onDismissAdditionalOrderAfterExitOrExpired", Bundle())
        super.onDismiss(dialog)
    }

    companion object {
        const val IS_EXPIRED_ADDITIONAL_ORDER_PROCESS = "isExpiredAdditionalOrderProcess"
    }
}
