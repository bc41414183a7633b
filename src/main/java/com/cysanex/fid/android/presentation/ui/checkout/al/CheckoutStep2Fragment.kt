/*
 * Runs the food checkout from the summary onward in one fragment with its own Compose nav host.
 * Its destinations are the summary, a nested step-3 payment graph, the terms page, step 4's
 * payment page and the confirmation. Step 3's view model is scoped to the nested graph's back
 * stack entry, so every payment screen inside that graph shares one instance. The fragment-scoped
 * confirmation-params view model carries results forward: each caller writes it with updateState
 * before navigating, and the confirmation reads it with getState. paidBasket is set by
 * handlePaymentConfirmed and read later by step 4's callbacks.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import androidx.navigation.fragment.findNavController
import app.analytics.mapping2.basketAnalytics
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.io.CheckoutResponseThrowable
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationModelMapper
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import com.cysanex.fid.android.presentation.models.PaymentModel
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.CheckoutStep2Stateful
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.CheckoutStep3Stateful
import com.cysanex.fid.android.presentation.ui.checkout.al.screen.CheckoutStep4Stateful
import com.cysanex.fid.android.presentation.ui.checkout.al.state.TicketRestaurantPaymentStateful
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.AccountGraphAnalytics
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeGraph
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.SecretCodeStartDestination
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.TicketRestaurantRoute
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationStateful
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.CheckoutConfirmationRoute
import com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStep2Routes
import com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStep3Route
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep4ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2.CheckoutStep2ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.base.ComposeFragment
import com.cysanex.fid.android.shared.util.FragmentUtil
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The summary step of the food checkout (opened with [com.cysanex.fid.android.presentation.ui.checkout.step1.CheckoutStepArgs],
 * which its view model reads): its own nav host starts on the summary; a validated summary goes on
 * to step 3, the payment, with the post-order substitution choice; a payment made through the
 * payment service goes on to step 4, its payment page, then to the confirmation.
 */
@AndroidEntryPoint(ComposeFragment::class)
class CheckoutStep2Fragment : Hilt_CheckoutStep2Fragment() {

    @Inject
    lateinit var fragmentUtil: FragmentUtil

    /**
     * Supplies every payment URL used here: the success base, the payment page, the 4x
     * confirmation, the cancellation page and the pass card page.
     */
    @Inject
    lateinit var appEnvironment: AppEnvironment

    /**
     * Passed only to the secret-code graph.
     */
    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    /**
     * Passed only to the secret-code graph.
     */
    @Inject
    lateinit var accountGraphAnalytics: AccountGraphAnalytics

    /**
     * The summary's view model is fragment-scoped. The summary route uses it, and so does
     * onResume's screen-view tracking.
     */
    val viewModel: CheckoutStep2ViewModel by viewModels()
    /**
     * Fragment-scoped, not route-scoped, because handlePaymentConfirmed calls it to resolve the
     * page URL and set the amount before the step-4 route exists; the route then receives this
     * same instance.
     */
    internal val checkoutStep4ViewModel: CheckoutStep4ViewModel by viewModels()
    /**
     * Scoped to the fragment, so its state outlives both the route that writes it and the
     * confirmation route that reads it.
     */
    internal val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel by viewModels()

    /** The basket step 3 paid, as it stood at the confirmation: step 4 tags it and the confirmation shows it. */
    private var paidBasket: Basket? = null

    /** Step 1's products' categories (its arguments' bundle) as the confirmation reads them for the lucky-cart ticket. */
    private fun categoryListByGtin() = arguments?.getBundle("bundle")?.let { Bundle().apply { putBundle("category_list_by_gtin", it) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OneAppThemeM3 {
                // This inner controller drives only the routes below. Closing the confirmation
                // uses the fragment's own controller instead, to leave the checkout.
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = CheckoutStep2Routes.CHECKOUT_STEP2_ROUTE) {
                    composable(CheckoutStep2Routes.CHECKOUT_STEP2_ROUTE) {
                        // Back is handed to CheckoutStep2BackPressed with the fragment, not the
                        // inner controller. Next step builds the step-3 route with the post-order
                        // substitution choice as its argument.
                        CheckoutStep2Stateful(
                            viewModel = viewModel,
                            onNextStep = { isPostOrderSubstitution ->
                                navController.navigate(CheckoutStep3Route.INSTANCE.createRoute(isPostOrderSubstitution))
                            },
                            onBack = CheckoutStep2BackPressed(this@CheckoutStep2Fragment),
                        )
                    }
                    // Step 3, the payment, and its payment screens (4x form, gift card, meal vouchers): one nested graph
                    // whose entry holds the step's view model, shared by them all.
                    navigation(startDestination = CheckoutStep3Route.CHECKOUT_STEP3_ROUTE_PATTERN, route = "nestedGraph") {
                        // The step-3 pattern declares the flag as a boolean argument. The route
                        // built by createRoute must fill that same argument name, or the
                        // navigation finds no match.
                        composable(
                            CheckoutStep3Route.CHECKOUT_STEP3_ROUTE_PATTERN,
                            arguments = listOf(navArgument(CheckoutStep3Route.IS_POST_ORDER_SUBSTITUTION_ARG) { type = NavType.BoolType }),
                        ) { entry ->
                            val nestedGraphEntry = remember(entry) { navController.getBackStackEntry("nestedGraph") }
                            // remember(entry) looks up the nested graph's entry once per
                            // destination entry. hiltViewModel with it returns the instance the
                            // 4x, secret-code and meal-voucher routes also get. getBackStackEntry
                            // throws if the graph is not on the stack.
                            val checkoutStep3ViewModel: CheckoutStep3ViewModel = hiltViewModel(nestedGraphEntry)
                            // A missing argument reads as false, so substitution stays off unless
                            // the route sets it.
                            val postOrderSubstitution = entry.arguments?.getBoolean(CheckoutStep3Route.IS_POST_ORDER_SUBSTITUTION_ARG) ?: false
                            // This host gives no express pickup slot and ignores collaborative
                            // delivery. The card-code check puts the card number into the
                            // secret-code route as a path segment. Confirmed payments go to a
                            // PaymentConfirmedHandler built with this fragment.
                            CheckoutStep3Stateful(
                                viewModel = checkoutStep3ViewModel,
                                expressPickupSlot = null,
                                postOrderSubstitutionEnabled = postOrderSubstitution,
                                onBackPressed = { navController.popBackStack() },
                                onCollabDeliveryClick = {},
                                onCheckFidCardCode = { navController.navigate("secretCodeVerificationGraph/$it") },
                                onCgvClicked = CheckoutStep2NavigateToCgv(navController),
                                onPayment4xForm = CheckoutStep2NavigateToPayment4x(navController),
                                onGiftCardPayment = CheckoutStep2NavigateToGiftCardEpay(navController, postOrderSubstitution),
                                onTicketRestaurantPayment = CheckoutStep2NavigateToTicketRestaurant(navController, postOrderSubstitution),
                                onNextStepNavigation = PaymentConfirmedHandler(
                                    this@CheckoutStep2Fragment, checkoutStep3ViewModel, checkoutConfirmationParamsViewModel, navController
                                ),
                            )
                        }
                        // The 4x form is drawn by Payment4xDestination with this graph builder and
                        // entry. It gets only the inner controller to move on.
                        composable("payment4x") { entry -> Payment4xDestination(navController).Content(this, entry) }
                        // The loyalty card's secret code, asked before a loyalty amount from the step's threshold on is
                        // used: the loyalty part's graph, from the checkout; the code validated applies what waited for it.
                        composable(
                            "secretCodeVerificationGraph/{loyaltyCard}",
                            arguments = listOf(navArgument("loyaltyCard") { type = NavType.StringType }),
                        ) { entry ->
                            val nestedGraphEntry = remember(entry) { navController.getBackStackEntry("nestedGraph") }
                            // This is the same nested-graph instance as step 3, so the validation
                            // acts on the payment state the step left behind.
                            val checkoutStep3ViewModel: CheckoutStep3ViewModel = hiltViewModel(nestedGraphEntry)
                            // requireNotNull fails at once if the entry has no card number. The
                            // pattern makes it a required string segment.
                            val loyaltyCard = requireNotNull(entry.arguments?.getString("loyaltyCard"))
                            // The card number is rebuilt with the prefix of its detected type. A
                            // SecretCodeValidatedAction is built anew on each validation and
                            // invoked with the shared view model and the inner controller. Back
                            // pops only the code screen, so step 3 is shown again.
                            SecretCodeGraph(
                                fromCheckout = true,
                                loyaltyCardNumber = LoyaltyUtils.buildCardNumberWithPrefix(loyaltyCard, LoyaltyUtils.getTypeCard(loyaltyCard)),
                                snackbarEventBus = snackbarEventBus,
                                accountGraphAnalytics = accountGraphAnalytics,
                                secretCodeStartDestination = SecretCodeStartDestination.SecretCode,
                                onSecretCodeValidated = { SecretCodeValidatedAction(checkoutStep3ViewModel, navController)() },
                                onBack = { navController.popBackStack() },
                            )
                        }
                        // The boolean argument's name comes from GiftCardEpay and must match the
                        // one CheckoutStep2NavigateToGiftCardEpay writes. The destination also
                        // receives the fragment.
                        composable(
                            GiftCardEpay.routeWithParams,
                            arguments = listOf(navArgument(GiftCardEpay.paramIsPostOrderSubstitution) { type = NavType.BoolType }),
                        ) { entry -> GiftCardPaymentDestination(navController, this@CheckoutStep2Fragment).Content(this, entry) }
                        // The meal-voucher screen takes its flag from its own route argument,
                        // which defaults to false if missing.
                        composable(
                            TicketRestaurantRoute.ROUTE_PATTERN,
                            arguments = listOf(navArgument(TicketRestaurantRoute.IS_POST_ORDER_SUBSTITUTION_ARG) { type = NavType.BoolType }),
                        ) { entry ->
                            val nestedGraphEntry = remember(entry) { navController.getBackStackEntry("nestedGraph") }
                            val checkoutStep3ViewModel: CheckoutStep3ViewModel = hiltViewModel(nestedGraphEntry)
                            // It shares step 3's view model and terms navigation, and ends through
                            // a PaymentConfirmedHandler built the same way as step 3's.
                            TicketRestaurantPaymentStateful(
                                viewModel = checkoutStep3ViewModel,
                                isPostOrderSubstitutionEnabled = entry.arguments?.getBoolean(TicketRestaurantRoute.IS_POST_ORDER_SUBSTITUTION_ARG) ?: false,
                                onCgvClicked = CheckoutStep2NavigateToCgv(navController),
                                onBackPressed = { navController.popBackStack() },
                                onNextStepNavigation = PaymentConfirmedHandler(
                                    this@CheckoutStep2Fragment, checkoutStep3ViewModel, checkoutConfirmationParamsViewModel, navController
                                ),
                            )
                        }
                    }
                    // The terms page sits outside the nested graph. Opening it from step 3 or the
                    // meal-voucher screen leaves the nested graph's entry on the stack below it,
                    // so the shared view model survives until the user comes back.
                    composable("cgv") { entry -> CheckoutStep3CgvRouteContent(navController)(this, entry) }
                    // Added through fragment methods, so their callbacks can reach paidBasket, the
                    // fragment-scoped view models and the environment.
                    addCheckoutStep4Route(this, navController)
                    addCheckoutConfirmationRoute(this, navController)
                }
            }
        }
    }

    /**
     * Step 3's confirmed payment, as the checkout's baskets list hands it on: a full loyalty payment
     * keeps its order for the confirmation and opens it; a payment-service one opens step 4 on its
     * payment page (the 4x redirection, else the PSP token under the payment service's page), the
     * URL encoded as one route segment. A payment with no page, or one that fails to open, shows
     * the connection error.
     */
    fun handlePaymentConfirmed(
        checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel,
        confirmation: PaymentConfirmationModel,
        subBasketId: String,
        basket: Basket?,
        onStep4Navigation: (String, Boolean, String?, String?, String?) -> Unit,
        onConfirmationNavigation: () -> Unit,
    ) {
        // Stored before the branch. Even a payment whose page fails to open leaves this basket for
        // later callbacks, and a null basket clears the previous one.
        paidBasket = basket
        when (confirmation) {
            is PaymentConfirmationModel.FullFendaLix -> {
                // A missing order gives the confirmation a null orderConfirmation rather than
                // failing here.
                val order = confirmation.bundle.getParcelable<OrderConfirmationDomain>(PaymentConfirmationMapper.ORDER_CONFIRMATION)
                // The state is written before navigating, so the confirmation's getState sees it
                // on its first composition.
                checkoutConfirmationParamsViewModel.updateState(
                    orderConfirmation = order?.let { OrderConfirmationModelMapper().map(it) },
                    basketType = basket?.type,
                    categoryListByGtin = categoryListByGtin(),
                    subBasketId = subBasketId,
                    isExpressPickup = confirmation.bundle.getBoolean(PaymentConfirmationMapper.IS_EXPRESS_PICKUP),
                    pickingEligibility = basket?.pickingEligibility,
                )
                onConfirmationNavigation()
            }

            is PaymentConfirmationModel.SdpPayment -> {
                // The bundle comes from the confirmation mapper. Missing strings leave the loyalty
                // amount and order id empty, while the two page fields stay null for
                // resolveRedirectionUrl to choose between.
                val bundle = confirmation.bundle
                val payment = PaymentModel.SdpPayment(
                    payment4xRedirectionUrl = bundle.getString(PaymentConfirmationMapper.PAYMENT_URL),
                    pspToken = bundle.getString(PaymentConfirmationMapper.PSP_TOKEN),
                    userLoyaltyAmount = bundle.getString(PaymentConfirmationMapper.LOYALTY_AMOUNT).orEmpty(),
                    isExpressPickup = bundle.getBoolean(PaymentConfirmationMapper.IS_EXPRESS_PICKUP),
                    orderId = bundle.getString(PaymentConfirmationMapper.ORDER_ID).orEmpty(),
                    isPostOrderSubstitutionEnabled = bundle.getBoolean(PaymentConfirmationMapper.IS_POST_ORDER_SUBSTITUTION),
                )
                // The success URL given here is the same base step 4 later receives as sdpBaseUrl.
                // A null or blank result means no page, which leads to the error below.
                val paymentUrl = checkoutStep4ViewModel.resolveRedirectionUrl(payment, appEnvironment.successUrl())
                if (!paymentUrl.isNullOrBlank()) {
                    try {
                        // Encoding turns the whole URL into a single route segment, so the URL's
                        // own slashes and query characters cannot split the step-4 route. For
                        // example, "/" becomes "%2F", "?" becomes "%3F" and a space becomes "+".
                        val encodedPaymentUrl = URLEncoder.encode(paymentUrl, StandardCharsets.UTF_8.toString())
                        // The basket's analytics value may be null, and the route then writes it
                        // as the text null.
                        onStep4Navigation(
                            encodedPaymentUrl,
                            payment.isExpressPickup,
                            payment.userLoyaltyAmount,
                            payment.orderId,
                            basket?.basketAnalytics()?.value
                        )
                        // The amount the payment page's tag falls back on: the total, or the
                        // undiscounted one when the total is exactly zero.
                        basket?.amounts?.let {
                            // A total of exactly 0.0 with an undiscounted total of 12.5 sets 12.5,
                            // while a total of 8.4 sets 8.4. The comparison is exact, so any
                            // non-zero total, however small, is kept.
                            val total = if (it.totalMonetaryAmountIncludingTaxes == 0.0) it.totalInflatedMonetaryAmount else it.totalMonetaryAmountIncludingTaxes
                            checkoutStep4ViewModel.updateAmount(total.toFloat())
                        }
                        // The return skips the error below. An exception from the navigation
                        // callback or the amount update lands in the catch instead, and may come
                        // after navigation has already happened.
                        return
                    } catch (_: Exception) {
                        // Continue to the error notification below
                    }
                }
                // Reached only by a payment-service payment with no page, or one whose opening
                // threw; the FullFendaLix branch never gets here.
                showNotification(NotificationComponent.Variant.ERROR, getString(R.string.al_error_connect))
            }
        }
    }

    /**
     * Step 4, the payment page, added to [graphBuilder]: the payment service's page in a web view.
     * Its confirmation opens the checkout confirmation; a refused payment opens it with the error;
     * going back cancels the order's loyalty payment.
     */
    fun addCheckoutStep4Route(graphBuilder: NavGraphBuilder, navController: NavController) {
        // The route writes a missing value as the text "null", which the navigation library reads
        // as null: those three arguments are nullable.
        graphBuilder.composable(
            CheckoutStep4.routeWithParams,
            arguments = listOf(
                navArgument(CheckoutStep4.paramPaymentUrl) { type = NavType.StringType },
                navArgument(CheckoutStep4.paramIsExpressPickup) { type = NavType.BoolType },
                navArgument(CheckoutStep4.paramLoyaltyAmountData) { type = NavType.StringType; nullable = true },
                navArgument(CheckoutStep4.paramOrderId) { type = NavType.StringType; nullable = true },
                navArgument(CheckoutStep4.paramSubBasketId) { type = NavType.StringType },
                navArgument(CheckoutStep4.paramBasketTypeForAnalytics) { type = NavType.StringType; nullable = true },
            ),
        ) { entry ->
            val arguments = requireNotNull(entry.arguments)
            // The arguments are read on each composition of the entry. The three nullable ones
            // come back as null when the route held the text null.
            val isExpressPickup = arguments.getBoolean(CheckoutStep4.paramIsExpressPickup)
            val loyaltyAmountData = arguments.getString(CheckoutStep4.paramLoyaltyAmountData)
            val orderId = arguments.getString(CheckoutStep4.paramOrderId)
            val subBasketId = arguments.getString(CheckoutStep4.paramSubBasketId)
            // Step 4 gets the fragment-scoped view model, so the amount handlePaymentConfirmed set
            // is already there. Back cancels the loyalty payment only for a non-blank order id,
            // passing the loyalty amount even when it is null, then pops to step 3.
            CheckoutStep4Stateful(
                viewModel = checkoutStep4ViewModel,
                redirectionUrl = arguments.getString(CheckoutStep4.paramPaymentUrl).orEmpty(),
                sdpBaseUrl = appEnvironment.successUrl(),
                sdpConfirmBaseUrl = appEnvironment.paymentPageUrl(),
                cancelPaypalPaymentUrl = appEnvironment.cancelPaypalPaymentUrl,
                payment4xConfirmationUrl = appEnvironment.payment4xConfirmationUrl,
                isExpressPickup = isExpressPickup,
                // The built step-2 view model gives no express slot (as for step 3).
                slotExpress = null,
                loyaltyAmountData = loyaltyAmountData,
                basketTypeForAnalytics = arguments.getString(CheckoutStep4.paramBasketTypeForAnalytics),
                onTagAddPaymentInfo = {
                    paidBasket?.let {
                        // Launched in the fragment's lifecycleScope, not the composition's, so the
                        // tag call keeps running if the route leaves composition. Nothing is
                        // tagged while paidBasket is null.
                        lifecycleScope.launch { checkoutStep4ViewModel.tagAddPaymentInfoAction(it) }
                    }
                },
                onPaymentError = { throwable, isPaymentError ->
                    if (isPaymentError && throwable is CheckoutPaymentResponseThrowable) {
                        // The confirmation shows the refusal; it reads the order's id from the
                        // error message.
                        checkoutConfirmationParamsViewModel.updateState(
                            paymentErrorType = throwable.errorType,
                            paymentMethod = throwable.paymentMethod,
                            errorMessage = orderId,
                            basketType = paidBasket?.type,
                            subBasketId = subBasketId,
                            isExpressPickup = isExpressPickup,
                        )
                        // The confirmation is pushed onto the inner stack, so its back navigation
                        // returns to step 4.
                        navController.navigate(CheckoutConfirmationRoute.route)
                    } else if (throwable is CheckoutResponseThrowable) {
                        // A CheckoutResponseThrowable that is not a flagged payment refusal shows
                        // its message and stays on step 4. Any other throwable is dropped without
                        // feedback.
                        showNotification(NotificationComponent.Variant.ERROR, throwable.errorMessage)
                    }
                },
                onPaymentSuccess = { orderConfirmation ->
                    checkoutConfirmationParamsViewModel.updateState(
                        // The validated order carries no basket: its type (the confirmation's slot) is the paid basket's.
                        orderConfirmation = orderConfirmation.copy(basketType = orderConfirmation.basketType ?: paidBasket?.type),
                        basketType = paidBasket?.type,
                        categoryListByGtin = categoryListByGtin(),
                        subBasketId = subBasketId,
                        isExpressPickup = isExpressPickup,
                        pickingEligibility = paidBasket?.pickingEligibility,
                    )
                    navController.navigate(CheckoutConfirmationRoute.route)
                },
                onBackPressed = {
                    if (!orderId.isNullOrBlank()) checkoutStep4ViewModel.cancelLoyaltyPayment(orderId, loyaltyAmountData)
                    navController.popBackStack()
                },
            )
        }
    }

    /** The checkout confirmation, added to [graphBuilder]; closing it leaves the checkout. */
    fun addCheckoutConfirmationRoute(graphBuilder: NavGraphBuilder, navController: NavController) {
        // getState is read when this route composes, so the confirmation shows whatever the last
        // updateState wrote before navigating here.
        graphBuilder.composable(CheckoutConfirmationRoute.route) {
            // Close pops the fragment's own controller back to its graph's start, keeping that
            // destination, which removes this checkout fragment. Back pops only the inner stack.
            CheckoutConfirmationStateful(
                checkoutConfirmationParams = checkoutConfirmationParamsViewModel.getState(),
                onClickClose = {
                    val checkoutNavController = findNavController()
                    checkoutNavController.popBackStack(checkoutNavController.graph.startDestinationId, false)
                },
                backNavigation = { navController.popBackStack() },
                onPassCardClicked = { startIntentBrowser(appEnvironment.passCardCreationWebViewUrl) },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from the background or another screen counts a new
        // view, even when the inner stack shows a later step than the summary.
        viewModel.sendScreenViewAnalytics()
    }
}
