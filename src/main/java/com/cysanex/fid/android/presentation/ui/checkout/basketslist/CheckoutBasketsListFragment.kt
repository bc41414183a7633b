/*
 * Hosts the checkout baskets list as a Compose screen and wires each screen callback to
 * CheckoutStep4ViewModel calls, analytics or navigation. Quantity, delete and promo events go
 * straight to the view model, while CTA clicks go to small action classes that hold the fragment
 * and reach its injected analytics and navigator. A purchase runs completeCheckout and, on
 * success, passes the payment result to handleCheckoutState, which either opens the confirmation
 * route or encodes a payment URL for the confirmation analytics. Two controllers are in use: the
 * fragment's NavController for primary and secondary actions, and a Compose NavController
 * remembered inside setContent for the checkoutStep1Al and checkoutConfirmation routes.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import app.basket3.BasketProductConsolidated
import basketsource.BasketSourceResolver
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.models.PaymentModel
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep4ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationAnalytics
import com.cysanex.fid.android.shared.extension.announceForAccessibility
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.ImageUtils
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.skydoves.landscapist.glide.LocalGlideRequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import ui.fragments.Navigator2
import otp.OtpAnalytics
import resource.BasketInteractorMapper
import tracking.CheckoutAnalytics

@AndroidEntryPoint
class CheckoutBasketsListFragment : BaseCheckoutBasketsListFragment() {
    /**
     * Public so FrequentPurchaseCtaAction can open the basket builder through the fragment.
     */
    @Inject lateinit var navigator: Navigator2
    /**
     * Internal so the CTA action classes in this package can report clicks through the fragment.
     */
    @Inject internal lateinit var analytics: CheckoutAnalytics
    /**
     * Read after a successful checkout to decide whether the OTP-received event is sent.
     */
    @Inject internal lateinit var otpAnalytics: OtpAnalytics
    @Inject lateinit var checkoutStep1Analytics: CheckoutStep1Analytics
    /**
     * Supplies the base URL passed to buildPaymentUrl for SDP payments.
     */
    @Inject lateinit var appEnvironment: AppEnvironment
    @Inject lateinit var checkoutConfirmationAnalytics: CheckoutConfirmationAnalytics

    private val viewModelLazy by viewModels<CheckoutStep4ViewModel>()

    private val viewModel: CheckoutStep4ViewModel
        get() = viewModelLazy

    private fun syncBasketPrice(paymentViewModel: CheckoutStep3ViewModel) {
        // The basket comes from the payment view model's loyalty balance; when dataOrNull gives
        // null the method returns and the stored price stays unchanged.
        val basket = BasketInteractorMapper.dataOrNull(paymentViewModel.loyaltyBalance.value) as Basket? ?: return
        val amounts = basket.amounts2
        // A zero total falls back to the discounted amount
        val basketPrice = if (amounts.total == 0.0) amounts.discount else amounts.total
        viewModel.updateBasketPrice(basketPrice.toFloat())
    }

    /**
     * Called from a row's trailing click; the message goes to accessibility services and is not
     * shown on screen.
     */
    private fun showItemMessage(product: BasketProductConsolidated, quantity: Int) {
        announceForAccessibility(buildRemovalMessage(product, quantity))
    }

    /**
     * Quantity 0 picks the unannounced text with no arguments; otherwise quantity 3 fills the
     * announced template with "3" and the product name.
     */
    private fun buildRemovalMessage(product: BasketProductConsolidated, quantity: Int): String {
        return if (quantity == 0) {
            resources.getString(R.string.deletion_unannounced)
        } else {
            resources.getString(R.string.deletion_announced, quantity.toString(), product.productPlp2.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Tying disposal to the view lifecycle ends the composition when the view is
            // destroyed, for example while the fragment waits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Gives everything composed inside the screen the item formatter and Glide
                // fit-center options at size 256.
                CompositionLocalProvider(
                    LocalCheckoutBasketsListFormatter provides BasketItemMapper(requireContext()),
                    LocalGlideRequestOptions provides ImageUtils.createFitCenterOptions(256),
                ) {
                    // This controller is separate from the fragment's NavController; only the
                    // checkoutStep1Al and checkoutConfirmation routes go through it.
                    val navController = rememberNavController()
                    val paymentViewModel: CheckoutStep3ViewModel = hiltViewModel()
                    val checkoutConfirmationParamsViewModel: CheckoutConfirmationParamsViewModel = hiltViewModel()
                    // BasketTypeSelectedAction receives the State object itself from
                    // isCheckoutFastAl, so the flag is read when a type is tapped and not when the
                    // screen is built.
                    CheckoutBasketsListScreen(
                        viewModel = viewModel,
                        onMinusClick = { entity, quantity -> viewModel.decreaseQuantity(entity, quantity) },
                        onPlusClick = { entity, quantity -> viewModel.increaseQuantity(entity, quantity) },
                        onBasketTypeSelected = BasketTypeSelectedAction(
                            navController = navController,
                            fragment = this@CheckoutBasketsListFragment,
                            isCheckoutFastAlDelegate = viewModel.isCheckoutFastAl()
                        ),
                        onPrimaryClick = { navigateToPrimaryAction() },
                        onSecondaryClick = { navigateToSecondaryAction() },
                        onTrailingClick = { showItemMessage(it.basketItem, it.quantity) },
                        onDeleteProduct = { viewModel.deleteProduct(it) },
                        onUpdatePromoValidation = { viewModel.updatePromoValidation() },
                        onBackClick = NavigateUpAction(this@CheckoutBasketsListFragment),
                        onPurchaseClick = {
                            analytics.trackPurchaseCta()
                            viewModel.completeCheckout { cartInfoResult ->
                                if (cartInfoResult.isSuccess) {
                                    // Runs only for a successful result; the OTP event is sent
                                    // only if an OTP was shown, and it carries hasWellReadOtp.
                                    analytics.trackReceivedPaymentDuration()
                                    if (otpAnalytics.isOtpShown) {
                                        otpAnalytics.trackOTPOTPReceived(otpAnalytics.hasWellReadOtp)
                                    }
                                    cartInfoResult.onSuccess {
                                        // The success value is split into the payment model and
                                        // the nullable order id.
                                        val (paymentModel, orderId) = it
                                        // The basket is read at this moment and may be null;
                                        // handleCheckoutState uses safe calls on every basket
                                        // field it reads.
                                        val basket = BasketInteractorMapper.dataOrNull(paymentViewModel.loyaltyBalance.value) as Basket?
                                        handleCheckoutState(
                                            navController,
                                            paymentViewModel,
                                            checkoutConfirmationParamsViewModel,
                                            paymentModel,
                                            orderId,
                                            basket
                                        ) { url, isExpressPickup, loyaltyAmount, orderIdValue, source ->
                                            checkoutConfirmationAnalytics.trackCheckoutConfirmationAppear(url, isExpressPickup, loyaltyAmount, orderIdValue, source)
                                        }
                                    }
                                } else {
                                    // On failure the loader is hidden and the failed result is
                                    // pushed to availabilityChanged for the screen to react to;
                                    // handleCheckoutState is not called.
                                    viewModel.dismissLoader()
                                    viewModel.availabilityChanged.value = cartInfoResult
                                }
                                // Sits after both branches, so selectPremierPrix(false) is called
                                // on success and on failure alike.
                                viewModel.selectPremierPrix(false)
                            }
                        },
                        onTopActionClick = { viewModel.launchBottomSheet() },
                        onRemovePromo = {
                            analytics.trackRemovePromoVoucherCta()
                            viewModel.removeVouchers()
                            viewModel.updatePromoValidation(isRemoving = true)
                        },
                        onConnectCtaClick = ConnectCtaAction(this@CheckoutBasketsListFragment),
                        onCreateAccountCtaClick = CreateAccountCtaAction(this@CheckoutBasketsListFragment),
                        onHpTooltipShown = viewModel::onHpTooltipShown,
                        onFrequentPurchaseCtaClick = FrequentPurchaseCtaAction(this@CheckoutBasketsListFragment),
                        onDiscountCtaClick = DiscountCtaAction(this@CheckoutBasketsListFragment),
                        onAntiInflationCtaClick = AntiInflationCtaAction(this@CheckoutBasketsListFragment)
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a new view is created, including after the fragment returns from the back
        // stack.
        hideActivityToolbar()
    }

    /**
     * Uses generated directions on the fragment's NavController; it is reached from the primary
     * click and from drive or express delivery taps when the fast AL flag is false.
     */
    fun navigateToPrimaryAction() {
        findNavController().navigate(CheckoutDirections.primaryAction())
    }

    /**
     * Reached from the secondary click and from the home delivery NAL basket type.
     */
    fun navigateToSecondaryAction() {
        findNavController().navigate(CheckoutDirections.secondaryAction())
    }

    /**
     * FullFendaLix stores the confirmation state and opens the confirmation route, and never
     * calls onComplete. SdpPayment builds a URL, encodes it and hands it to onComplete. onComplete
     * receives url, isExpressPickup, loyaltyAmount, orderIdValue and source, in that order.
     */
    fun handleCheckoutState(
        navController: NavController,
        paymentViewModel: CheckoutStep3ViewModel,
        confirmationParamsViewModel: CheckoutConfirmationParamsViewModel,
        paymentModel: PaymentModel,
        orderId: String?,
        basket: Basket?,
        onComplete: (String, Boolean, String, String, String) -> Unit
    ) {
        when (paymentModel) {
            is PaymentModel.FullFendaLix -> {
                // A null basket passes null for the basket type and picking eligibility; the
                // split-payment flag comes from whether on-site payment is selected.
                confirmationParamsViewModel.updateState(
                    paymentModel.orderConfirmation,
                    basketType = basket?.type,
                    isPVPayment = orderId,
                    isSplitPayment = paymentViewModel.isOnSiteSelected(),
                    isPickingEligible = basket?.pickingEligibility
                )
                // Goes through the Compose controller remembered in onCreateView, not the
                // fragment's NavController.
                navController.navigate("checkoutConfirmation")
            }

            is PaymentModel.SdpPayment -> {
                // buildPaymentUrl can return null or blank, and the check below turns that into an
                // error notification.
                val str = viewModel.buildPaymentUrl(
                    paymentModel,
                    appEnvironment.baseUrl
                )

                // Resolved before the URL check; with a null basket the type and service type are
                // null and isEntirelyNonFood falls back to false.
                val source = BasketSourceResolver.resolveSource(
                    basketType = basket?.type,
                    serviceType = basket?.serviceType,
                    isEntirelyNonFood = basket?.isEntirelyNonFood() ?: false
                )

                if (str.isNullOrBlank()) {
                    showNotification(NotificationComponent.Variant.ERROR, getString(R.string.al_error_connect))
                } else {
                    // Encoding, onComplete and syncBasketPrice share one try, so an exception from
                    // any of them shows the same connection error, and the price is synced only
                    // after onComplete returns.
                    try {
                        // Encodes the whole URL as form data in UTF-8, so ":" becomes "%3A", "/"
                        // becomes "%2F" and a space becomes "+".
                        val encoded = URLEncoder.encode(str, StandardCharsets.UTF_8.toString())
                        onComplete(encoded, paymentModel.isExpressPickup, paymentModel.loyaltyAmount, paymentModel.orderIdValue, source)
                        syncBasketPrice(paymentViewModel)
                    } catch (e: Exception) {
                        showNotification(NotificationComponent.Variant.ERROR, getString(R.string.al_error_connect))
                    }
                }
            }
        }
    }
}
