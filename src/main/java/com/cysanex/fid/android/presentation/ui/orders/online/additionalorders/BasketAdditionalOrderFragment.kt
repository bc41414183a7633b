/*
 * Runs the additional-order flow: a nested nav host shows the additional_order_graph with start
 * arguments from the nav args, while this fragment owns the header, step indicator, app bar and a
 * 30-minute countdown. The timer's state is sent to the view model as ExpiredAdditionalOrder
 * intents on each timer callback and on every resume. The view model answers with Back or Close
 * navigation events handled in handleUiEvent. The exit and expiry sheets report back through an
 * activity-level fragment result, which clears the listener and requests a Refresh. Public methods
 * let outside code drive the shared chrome and pass checkout results to the activity-scoped
 * confirmation params before navigating to confirmation.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.app.extensions.showExitAdditionalOrderSheet
import com.cysanex.fid.android.app.extensions.showExpiredAdditionalOrderSheet
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.databinding.FragmentBasketAdditionalOrderBinding
import com.cysanex.fid.android.design.components.widgets.StepBarView
import com.cysanex.fid.android.design.components.widgets.counter.CustomCountDownTimer
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.analytics.BasketAdditionalOrderAnalytics
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.BasketAdditionalOrderViewModel
import com.cysanex.fid.android.shared.extension.addBackPressedCallback
import com.cysanex.fid.android.shared.extension.collapseAppBar
import com.cysanex.fid.android.shared.extension.dpToPx
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.popBackStack
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.setTransparentStatusBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.basket.mvi.AdditionalOrderContract

@AndroidEntryPoint
class BasketAdditionalOrderFragment :
    Hilt_BasketAdditionalOrderFragment<FragmentBasketAdditionalOrderBinding>(FragmentBasketAdditionalOrderBinding::inflate),
    FragmentResultListener {

    @Inject
    lateinit var basketAdditionalOrderAnalytics: BasketAdditionalOrderAnalytics

    /**
     * Belongs to the nested host, not this fragment's own destination. It is nulled in
     * onDestroyView so it does not outlive the view.
     */
    private var navController: NavController? = null
    /**
     * Starts false and changes only in the collapseAppBar callback, so it holds the last state
     * whose animation finished.
     */
    private var expanded: Boolean = false
    private var navGraph: NavGraph? = null
    /**
     * Activity-scoped, so another fragment in the same activity that reads it gets the same
     * instance and sees what proceedToCheckout or handleCheckoutError stored.
     */
    val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel by activityViewModels()
    private val basketAdditionalOrderViewModel: BasketAdditionalOrderViewModel by viewModels()
    /**
     * Supplies popBackStackDestinationId for leaving the flow and startDestinationArguments for
     * the nested graph.
     */
    val navArgs: AppDependencies by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Back pops inside the nested graph first and only leaves this fragment once that graph is
        // at its start.
        addBackPressedCallback {
            navigateBack()
        }
        hideActivityToolbar()
        requireActivity().setTransparentStatusBar()
        bindUiView()
        setupNavHost()
        processEvent<AdditionalOrderContract.Navigation>(basketAdditionalOrderViewModel) {
            handleUiEvent(it)
        }
        // The listener sits on the activity's fragment manager, so a result must be set there
        // under this exact key to arrive. It is also bound to this fragment's lifecycle.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "onDismissAdditionalOrderAfterExitOrExpired",
            this,
            this
        )
    }

    private fun bindUiView() {
        setHeader()
        binding.timerAdditionalOrder.let {
            // The listener receives no state, so it reads the timer's current state on each call
            // and forwards it.
            it.startTimer(
                timeInMinutes = 30L,
                listener = { handleTimerState(it.getState()) }
            )
            // Cancelling the timer does not leave directly; it opens the exit confirmation sheet.
            it.setOnCancelTimerClickListener {
                closeFlow()
            }
        }
    }

    fun closeFlow() {
        showExitAdditionalOrderSheet()
    }

    fun handleTimerState(state: CustomCountDownTimer.CountDownState = CustomCountDownTimer.CountDownState.FINISHED) {
        basketAdditionalOrderViewModel.sendIntent(
            AdditionalOrderContract.Action.ExpiredAdditionalOrder(state)
        )
    }

    private fun handleUiEvent(event: AdditionalOrderContract.Navigation) {
        when (event) {
            AdditionalOrderContract.Navigation.Back -> {
                // The timer is cancelled before popping so that no further state callbacks reach
                // the view model after the flow is left.
                binding.timerAdditionalOrder.cancelTimer()
                popBackStack(navArgs.popBackStackDestinationId)
            }

            AdditionalOrderContract.Navigation.Close -> {
                // The expired sheet's dismissal comes back through onFragmentResult.
                showExpiredAdditionalOrderSheet()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This re-sends the timer's state on every resume so the view model checks expiry again,
        // for example after returning from another screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            basketAdditionalOrderViewModel.sendIntent(
                intent = AdditionalOrderContract.Action.ExpiredAdditionalOrder(
                    state = binding.timerAdditionalOrder.getState()
                )
            )
        }
    }

    fun setupNavHost() {
        // The safe cast leaves navController null when the host fragment is not found, which makes
        // the graph setup below a no-op.
        navController =
            (childFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as? NavHostFragment)?.navController
        navGraph = navController?.navInflater?.inflate(R.navigation.additional_order_graph)
        navGraph?.let {
            navController?.setGraph(it, navArgs.startDestinationArguments)
        }
    }

    private fun navigateBack() {
        // popBackStack returns false when the nested graph is at its start destination, and then
        // the outer controller pops this fragment. If navController is null the comparison is
        // false and nothing is popped.
        if (navController?.popBackStack() == false) {
            findNavController().popBackStack()
        }
    }

    fun setStepIndicatorVisible(value: Boolean) {
        binding.stepIndicator.isVisible = value
    }

    fun setAppBarVisible(value: Boolean) {
        binding.additionalOrderAppBar.isVisible = value
    }

    /** The checkout's steps show their work in progress through the screen's loading view (the base fragment's). */
    fun setLoading(isLoading: Boolean) = if (isLoading) showLoading() else hideLoading()

    fun proceedToCheckout(orderConfirmationModel: OrderConfirmationModel? = null) {
        binding.timerAdditionalOrder.cancelTimer()
        checkoutConfirmationParamsViewModel.updateState(
            // The confirmed order carries no basket: its type (the confirmation's slot) is the additional order's.
            orderConfirmation = orderConfirmationModel?.run { copy(basketType = basketType ?: BasketType.BASKET_V4_ADDITIONAL_ORDER) },
            isAdditionalOrder = true,
            basketType = BasketType.BASKET_V4_ADDITIONAL_ORDER
        )
        navigateIfActionExists(BasketAdditionalOrderFragmentDirections.toCheckoutConfirmation())
    }

    fun handleCheckoutError(throwable: CheckoutPaymentResponseThrowable) {
        // The error code is preferred as the message and falls back to the throwable's message
        // when it is null.
        checkoutConfirmationParamsViewModel.updateState(
            paymentErrorType = throwable.errorType,
            paymentMethod = throwable.paymentMethod,
            errorMessage = throwable.errorCode ?: throwable.message,
            isAdditionalOrder = true,
            basketType = BasketType.BASKET_V4_ADDITIONAL_ORDER
        )
        navigateIfActionExists(BasketAdditionalOrderFragmentDirections.toCheckoutConfirmation())
    }

    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        val isCancelApplyingPromotions = result.getBoolean(
            "isCancelAdditionalOrderProcess",
            false
        )
        val isExpiredApplyingPromotions = result.getBoolean(
            "isExpiredAdditionalOrderProcess",
            false
        )
        // Either flag is enough. The listener is cleared first, so later results under the same
        // key are ignored, and only then is Refresh sent.
        if (isCancelApplyingPromotions || isExpiredApplyingPromotions) {
            requireActivity().supportFragmentManager.clearFragmentResultListener(
                "onDismissAdditionalOrderAfterExitOrExpired"
            )
            basketAdditionalOrderViewModel.sendIntent(AdditionalOrderContract.Action.Refresh)
        }
    }

    override fun onDestroyView() {
        // Both references are cleared before the base class tears the view down.
        navController = null
        navGraph = null
        super.onDestroyView()
    }

    fun setStep(step: StepBarView.STEP) {
        when (step) {
            // Step 1 shows the promotions title; steps 2 and 3 share the completed title.
            StepBarView.STEP.STEP_1 -> setHeader(R.string.filter_promotions)
            StepBarView.STEP.STEP_2,
            StepBarView.STEP.STEP_3,
            -> setHeader(R.string.filter_promotions_completed)
        }
        binding.stepIndicator.setStep(step)
    }

    fun setExpandedAppBar(isExpanded: Boolean) {
        // The guard skips the animation when the requested state already matches. Because expanded
        // only updates when the 350 ms animation ends, a repeated call during the animation can
        // start it again. For example, true animates to a 56 dp offset and false to 174 dp.
        if (expanded != isExpanded) {
            binding.additionalOrderAppBar.collapseAppBar(
                scope = viewLifecycleOwner.lifecycleScope,
                offset = if (isExpanded) requireContext().dpToPx(56) else requireContext().dpToPx(174),
                duration = 350L,
                callback = { expanded = isExpanded }
            )
        }
    }

    fun setHeader(@StringRes title: Int = R.string.filter_promotions) {
        // The title is passed to headerContent inside this Compose content, and with no argument
        // the header shows the promotions title.
        binding.basketAdditionalOrderHeader.setContent {
            headerContent(title)
        }
    }

}
