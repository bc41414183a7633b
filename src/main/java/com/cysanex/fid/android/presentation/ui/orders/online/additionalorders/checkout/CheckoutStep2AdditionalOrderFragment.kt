/*
 * Hosts checkout step 2 of the additional-order flow as a Compose NavHost with two destinations:
 * the checkout screen and a nested code-verification graph keyed by a loyalty card id. Callbacks
 * from the checkout screen drive the ancestor basket fragment's loading spinner, open the terms
 * dialog, push the verification graph, and route a successful payment by its model type. One
 * payment type hands the result bundle back to the basket fragment. The other leaves through
 * fragment navigation to payment confirmation. Every return from verification pops back to the
 * checkout screen with the basket's loading state switched on.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import analytics.OtpAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navArgument
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.extension.findAncestorFragment
import com.cysanex.fid.android.design.components.widgets.StepBarView
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.CodeVerificationEvent
import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.SecretCodeVerificationScreen
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen.CheckoutStep2AdditionalOrderScreen
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel
import com.cysanex.fid.android.shared.extension.navigateTo
import com.cysanex.fid.android.shared.extension.prepareContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Host fragment for Checkout Step 2 in the Additional Order flow.
 *
 * This fragment runs a nested NavHost with the checkout step 2 screen and the
 * `secretCodeVerificationGraph/{loyaltyCardId}` sub-graph for the code verification flow.
 *
 * The fragment participates in the parent Additional Order flow by:
 * - Setting the step indicator to STEP_2 in the parent BasketAdditionalOrderFragment
 * - Controlling loading state on the parent fragment
 * - Forwarding payment completion results to the basket fragment
 *
 * @see BasketAdditionalOrderFragment The parent fragment in the Additional Order flow
 * @see findAncestorFragment Utility for traversing the fragment hierarchy
 */
@AndroidEntryPoint
class CheckoutStep2AdditionalOrderFragment : Fragment() {

    /**
     * orderId is nullable. The screen receives it with an empty-string fallback, while payment
     * confirmation receives the raw value, which may be null.
     */
    private val navArgs by navArgs<CheckoutStep2AdditionalOrderFragmentArgs>()

    /**
     * Injected by Hilt, so it is ready before onCreateView. It is used twice: it is handed to the
     * verification screen, and it records the verification events below.
     */
    @Inject
    lateinit var otpAnalytics: OtpAnalytics

    /**
     * Scoped to the checkout_additional_order_graph back stack entry rather than to this fragment,
     * so its state outlives this view. That is why onBack must clear it explicitly with
     * resetState.
     */
    private val viewModel by hiltNavGraphViewModels<CheckoutStep2AdditionalOrderViewModel>(
        navGraphId = R.id.checkout_additional_order_graph,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        context?.prepareContext()

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // inner NavHost and its controller are rebuilt together with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Owns only the inner back stack (checkout and verification). Leaving the fragment
                // goes through navigateTo instead.
                val navController = rememberNavController()

            Theme {
                NavHost(
                    navController = navController,
                    startDestination = "checkoutStep2",
                ) {
                    // Main destination: Checkout Step 2 screen
                    composable(
                        route = "checkoutStep2",
                    ) {
                        // Every parent interaction goes through findAncestorFragment. If no
                        // BasketAdditionalOrderFragment is above this one, the loading updates are
                        // silently skipped. onCodeVerification first turns loading off, because
                        // the verification screen replaces the checkout content. It then builds
                        // the route from the id; for example, id 42 yields
                        // "secretCodeVerificationGraph/42".
                        CheckoutStep2AdditionalOrderScreen(
                            viewModel = viewModel,
                            orderReference = navArgs.orderId ?: "",
                            onCgvLinkClick = {
                                CheckoutStep2AdditionalOrderCgvDialogFragment.show(
                                    parentFragmentManager = childFragmentManager,
                                )
                            },
                            onLoadingChanged = { isLoading ->
                                findAncestorFragment(BasketAdditionalOrderFragment::class.java)?.setLoading(isLoading)
                            },
                            onCodeVerification = { loyaltyCardId ->
                                findAncestorFragment(BasketAdditionalOrderFragment::class.java)?.setLoading(false)
                                navController.navigate("secretCodeVerificationGraph/$loyaltyCardId")
                            },
                            onSuccessPaymentResult = { payment ->
                                when (payment.model) {
                                    is PaymentConfirmationModel.FullFendaLix -> {
                                        // The result bundle, which may be null, is returned to the
                                        // basket fragment instead of navigating away.
                                        onPaymentProcessed(bundle = payment.model.bundle)
                                    }

                                    is PaymentConfirmationModel.SdpPayment -> {
                                        // Leaves the additional-order flow for payment
                                        // confirmation.
                                        onPaymentCompletedDirectly(bundle = payment.model.bundle)
                                    }
                                }
                            },
                        )
                    }

                    // Nested sub-graph: code verification
                    navigation(
                        route = "secretCodeVerificationGraph/{loyaltyCardId}",
                        startDestination = "secretCodeVerification",
                        arguments = listOf(
                            navArgument("loyaltyCardId") {
                                // The id travels as a path string. The destination below reads it
                                // back from its back stack arguments and falls back to an empty
                                // string if it is absent.
                                type = NavType.StringType
                            },
                        ),
                    ) {
                        // Both exits turn the basket loading on before popping back to checkout.
                        // onBack also calls resetState so the graph-scoped view model does not
                        // keep its verification state. onValidated keeps that state, so the
                        // checkout screen resumes with it.
                        composable(route = "secretCodeVerification") { backStackEntry ->
                            SecretCodeVerificationScreen(
                                loyaltyCardId = backStackEntry.arguments?.getString("loyaltyCardId") ?: "",
                                otpAnalytics = otpAnalytics,
                                onBack = {
                                    viewModel.resetState()
                                    findAncestorFragment(BasketAdditionalOrderFragment::class.java)?.setLoading(isLoading = true)
                                    navController.popBackStack()
                                },
                                onValidated = {
                                    findAncestorFragment(BasketAdditionalOrderFragment::class.java)?.setLoading(isLoading = true)
                                    navController.popBackStack()
                                },
                                onEvent = { event ->
                                    when (event) {
                                        // Each verification event maps to its own tracking call.
                                        // The flag is always true here.
                                        CodeVerificationEvent.First -> otpAnalytics.trackEventOne(true)
                                        CodeVerificationEvent.Second -> otpAnalytics.trackEventTwo(true)
                                        CodeVerificationEvent.Third -> otpAnalytics.trackEventThree(true)
                                        CodeVerificationEvent.Fourth -> otpAnalytics.trackEventFour(true)
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
        }
    }

    /**
     * Sets up the step indicator when the fragment view is created.
     * Controls the parent BasketAdditionalOrderFragment's UI to show step 2 and disables navigation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView has returned the ComposeView, so the parent is configured once
        // per view creation, including after returning from the back stack.
        super.onViewCreated(view, savedInstanceState)

        // Switches the parent's step bar to step 2 and disables its navigation while this step is
        // shown. Nothing happens if no basket ancestor exists.
        findAncestorFragment(BasketAdditionalOrderFragment::class.java)?.apply {
            setStepIndicator(StepBarView.STEP.STEP_2)
            setNavigationEnabled(false)
        }
    }

    /**
     * Handles full FendaLix completion.
     *
     * Forwards the payment result bundle to the parent BasketAdditionalOrderFragment.
     *
     * @param bundle Payment result bundle
     */
    private fun onPaymentProcessed(bundle: Bundle?) {
        // Passes the bundle unchanged, null included, to restoreState on the basket fragment.
        // Nothing happens without that ancestor.
        findAncestorFragment(BasketAdditionalOrderFragment::class.java)?.restoreState(bundle = bundle)
    }

    /**
     * Handles SDP payment completion.
     *
     * Navigates to the payment confirmation with the order reference and the payment result.
     *
     * @param bundle Payment result bundle
     */
    private fun onPaymentCompletedDirectly(bundle: Bundle?) {
        // Uses the raw orderId from navArgs, not the empty-string fallback given to the screen,
        // together with the payment result bundle.
        navigateTo(PaymentConfirmationDirections.actionToPaymentConfirmation(orderReference = navArgs.orderId, bundle = bundle))
    }
}
