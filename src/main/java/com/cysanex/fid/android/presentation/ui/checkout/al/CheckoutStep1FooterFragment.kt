/*
 * Displays the first checkout step's footer as Compose content inside a view that acts as a bottom
 * sheet. onViewCreated sets the content, takes the BottomSheetBehavior from that view, collapses
 * it through setupFooter, and makes a tap on the view toggle it. The back action is sent to the
 * shared view model as a navigation intent that carries the pop-back-stack call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.databinding.FragmentCheckoutStep1FooterBinding
import com.cysanex.fid.android.design.components.extension.setAccessibilityAction
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.presentation.viewmodels.checkout.step1.AnalyticsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1MVIViewModel
import com.cysanex.fid.android.shared.extension.bottomSheetStateFlow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import mvi.ViewEvents

@AndroidEntryPoint
class CheckoutStep1FooterFragment : BaseFragment<FragmentCheckoutStep1FooterBinding>(FragmentCheckoutStep1FooterBinding::inflate) {

    companion object {
        const val TAG = "CheckoutStep1FooterFragment"

        @JvmStatic
        fun newInstance(): CheckoutStep1FooterFragment =
            CheckoutStep1FooterFragment()
    }

    /**
     * Stays null until onViewCreated takes it from the footer view; every use goes through a null
     * check.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null

    @Inject lateinit var analyticsViewModel: AnalyticsViewModel

    // Shared with the other screens of the basket navigation graph
    private val viewModel: CheckoutStep1MVIViewModel by hiltNavGraphViewModels(R.id.basket_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            AppTheme {
                CheckoutStep1FooterStateful(
                    viewModel = viewModel,
                    onBackClick = {
                        viewModel.sendIntent(
                            ViewEvents.Navigation.PopBackStack {
                                // With inclusive set to false, the stack pops back to
                                // checkoutStep1Fragment and that destination stays on top.
                                findNavController().popBackStack(R.id.checkoutStep1Fragment, false)
                            }
                        )
                    },
                    analyticsViewModel = analyticsViewModel,
                    bottomSheetBehavior = bottomSheetBehavior
                )
            }
        }

        bottomSheetBehavior = BottomSheetBehavior.from(binding.viewBasketFooter)
        setupFooter()
        initListener()
    }

    private fun initListener() {
        binding.viewBasketFooter.setOnClickListener { toggleBottomSheet() }
    }

    fun toggleBottomSheet() {
        bottomSheetBehavior?.let {
            // Only the expanded state collapses; collapsed, half-expanded, dragging or settling
            // all lead to expanded.
            it.state = if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    fun setupFooter() {
        // The sheet starts collapsed each time the view is created.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.viewBasketFooter.setAccessibilityAction(actionLabel = getString(R.string.accessibility_action_reduce_deploy))
        bottomSheetBehavior?.let { behavior ->
            behavior.bottomSheetStateFlow()?.launchIn(viewLifecycleOwner.lifecycleScope)
        }

    }
}
