/*
 * Shows a checkout footer drawn in Compose inside a view that acts as a Material bottom sheet, and
 * lets taps on that view switch the sheet between expanded and collapsed. onViewCreated sets the
 * Compose content, gets the footer view's BottomSheetBehavior, starts the sheet collapsed, then
 * sets the click listener. The footer's dismiss callback sends an intent to the view model.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.extension.setAccessibilityAction
import com.cysanex.fid.android.design.theme.FidTheme
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep1FooterStateful
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutStep1AdditionalOrderViewModel
import com.cysanex.fid.android.shared.extension.stateFlow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import jk.CheckoutStep1AdditionalOrderContract
import kotlinx.coroutines.flow.launchIn
import com.cysanex.fid.android.databinding.FragmentCheckoutStep1AdditionalOrderBottomSheetBinding

@AndroidEntryPoint
class CheckoutStep1AdditionalOrderBottomSheetFragment :
    BaseBindingFragment<FragmentCheckoutStep1AdditionalOrderBottomSheetBinding>(
        FragmentCheckoutStep1AdditionalOrderBottomSheetBinding::inflate,
    ) {

    /**
     * The view model is scoped to the checkout_additional_order_graph navigation graph, so
     * fragments in that graph share one instance.
     */
    private val viewModel: CheckoutStep1AdditionalOrderViewModel by hiltNavGraphViewModels(R.id.checkout_additional_order_graph)

    private var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null

    private fun onBasketFooterClick(view: View) {
        toggleBottomSheet()
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.viewBasketFooter.setAccessibilityAction(
            actionLabel = getString(R.string.accessibility_action_reduce_deploy),
        )
        // Collects the behavior's state flow in the view lifecycle scope, so collection stops when
        // the view is destroyed.
        bottomSheetBehavior?.stateFlow()?.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun toggleBottomSheet() {
        // Any state other than expanded, such as collapsed or settling, becomes expanded: one tap
        // on a collapsed sheet opens it, and a second tap closes it.
        bottomSheetBehavior?.let { behavior ->
            behavior.state = when (behavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> BottomSheetBehavior.STATE_COLLAPSED
                else -> BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun initListener() {
        binding.viewBasketFooter.setOnClickListener(::onBasketFooterClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            FidTheme {
                CheckoutStep1FooterStateful(viewModel, {
                    viewModel.sendIntent(CheckoutStep1AdditionalOrderContract.CheckoutStep1AdditionalOrderIntent.DismissWelcomeBottomSheetEvent)
                }, bottomSheetBehavior)
            }
        }
        // from() throws unless the footer's layout params carry a BottomSheetBehavior. This must
        // run before setupBottomSheet and initListener, whose safe calls would otherwise do
        // nothing.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.viewBasketFooter)
        setupBottomSheet()
        initListener()
    }

    companion object {
        const val TAG = "CheckoutStep1AdditionalOrderBottomSheetFragment"

        @JvmStatic
        fun newInstance(): CheckoutStep1AdditionalOrderBottomSheetFragment {
            return CheckoutStep1AdditionalOrderBottomSheetFragment()
        }
    }
}
