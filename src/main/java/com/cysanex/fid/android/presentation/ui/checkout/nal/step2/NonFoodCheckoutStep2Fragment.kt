/*
 * Hosts the non-food checkout step 2 as Compose content and turns payment results into either a
 * confirmation state or a payment redirect. handlePaymentResultTyped rebuilds a PaymentModel from
 * step 3's bundle and hands it to handlePaymentResult. That method either stores the order
 * confirmation in the shared CheckoutConfirmationParamsViewModel and calls onDone, or resolves and
 * URL-encodes a redirect URL, calls the redirect callback and refreshes the basket amount. If no
 * usable URL comes out, it shows an error notification instead. makeSecure is applied when the
 * view is built and undone in onDestroyView. The confirmation destination reads its params from
 * the "nalGraph" back stack entry.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.app.extensions.hideActivityToolbar
import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.presentation.models.PaymentModel
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationModelMapper
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationStateful
import com.cysanex.fid.android.shared.extension.startIntentBrowser
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutFragment
import account.analytics.ExtendedEventTracker
import app.analytics.mapping2.basketAnalytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep4ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel
import com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationAnalytics
import com.cysanex.fid.android.shared.extension.clearSecureFlag
import com.cysanex.fid.android.shared.extension.makeSecure
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import resource.dataOrNull
import account.analytics.ScreenEventTracker
import com.cysanex.fid.android.loyalty.presentation.analytics.OtpAnalytics
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.AccountGraphAnalytics
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.analytics.NonFoodCheckoutStep2Analytics
import com.cysanex.fid.android.shared.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

@AndroidEntryPoint
class NonFoodCheckoutStep2Fragment : Hilt_NonFoodCheckoutStep2Fragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: NonFoodCheckoutStep2Analytics

    @Inject
    lateinit var appEnvironment: AppEnvironment

    @Inject
    lateinit var otpAnalytics: OtpAnalytics

    @Inject
    lateinit var checkoutConfirmationAnalytics: CheckoutConfirmationAnalytics

    @Inject
    lateinit var checkoutPhoneEditAnalytics: ExtendedEventTracker

    @Inject
    lateinit var analyticsAccountPhoneUpdateScreen: ScreenEventTracker

    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    @Inject
    lateinit var accountGraphAnalytics: AccountGraphAnalytics

    val navArgs: CheckoutStep2Args by navArgs()

    /**
     * Scoped to the checkout_step2 navigation graph, so every destination in that graph shares it
     * while the graph stays on the back stack; its basketState feeds handlePaymentResult and
     * refreshBasketAmount.
     */
    val viewModel: NonFoodCheckoutStep2ViewModel by hiltNavGraphViewModels(R.id.checkout_step2)
    /**
     * Scoped to this fragment alone; it resolves the SDP redirect URL and receives the refreshed
     * amount.
     */
    internal val checkoutStep4ViewModel: CheckoutStep4ViewModel by viewModels()
    /**
     * Looked up once on first access and cached, including a null result;
     * CheckoutConfirmationPopAction and OpenWebViewAction navigate through it and skip their work
     * when it is null.
     */
    internal val checkoutFragment by lazy { findFragmentOfType(CheckoutFragment::class.java) }

    fun navigateToDeliveryFee(
        fee: Double,
        deliveryCode: DeliveryCode,
    ) {
        // The fee is narrowed from Double to Float for the directions argument, so for example
        // 4.99 is passed as 4.99f.
        navigateIfActionExists(
            CheckoutStep2Directions.toPickupPointsMap(deliveryCode, fee.toFloat())
        )
    }

    fun navigateToAddress(
        initialDeliveryAddress: Address,
        preSelectedAddress: Address,
        target: AddressCategory,
        addressSource: String?,
    ) {
        // Only DELIVERY and BILLING open a screen; other categories do nothing. The list confirms the
        // choice and saves it as the preference. Billing also receives the initial delivery address.
        when (target) {
            AddressCategory.DELIVERY -> navigator.navigateToDeliveryAddress(
                findNavController(),
                enableConfirm = true,
                savePreference = true,
                filledDeliveryAddress = preSelectedAddress,
                returnKey = addressSource
            )
            AddressCategory.BILLING -> navigator.navigateToBillingAddress(
                findNavController(),
                enableConfirm = true,
                savePreference = true,
                filledDeliveryAddress = initialDeliveryAddress,
                filledBillingAddress = preSelectedAddress,
                returnKey = addressSource
            )
            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed rather than when the
            // view detaches, so Compose state lives exactly as long as this fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                oneAppTheme {
                    CheckoutNavHostContent(this@NonFoodCheckoutStep2Fragment, this)
                }
            }
            // Applied each time the view is created; onDestroyView clears it, so it lasts only
            // while this view exists.
            this@NonFoodCheckoutStep2Fragment.context?.makeSecure()
        }
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, while context is still available.
        context?.clearSecureFlag()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActivityToolbar()
    }

    fun navigateToCheckoutConfirmation(
        graphBuilder: NavGraphBuilder,
        navController: NavController,
    ) {
        // onClickClose uses CheckoutConfirmationPopAction to leave the whole checkout, while
        // backNavigation pops only the top entry of the Compose NavController.
        graphBuilder.composable(route = "checkoutConfirmation") { entry ->
            // The confirmation params are shared through the "nalGraph" entry, as step 3 writes them.
            val model = hiltViewModel<CheckoutConfirmationParamsViewModel>(
                remember(entry) { navController.getBackStackEntry("nalGraph") }
            )
            CheckoutConfirmationStateful(
                checkoutConfirmationParams = model.getState(),
                onClickClose = CheckoutConfirmationPopAction(model, this@NonFoodCheckoutStep2Fragment),
                backNavigation = { navController.popBackStack() },
                onPassCardClicked = { startIntentBrowser(appEnvironment.passCardCreationWebViewUrl) },
            )
        }
    }

    fun handlePaymentResult(
        paymentModel: PaymentModel?,
        model: CheckoutConfirmationParamsViewModel,
        basket: Basket?,
        onPaymentRedirect: (redirectUrl: String, loyaltyAmount: String, orderId: String?, basketType: String) -> Unit,
        onDone: () -> Unit,
    ) {
        // A null model or any other PaymentModel subtype does nothing, so neither onDone nor the
        // notification runs.
        when (paymentModel) {
            is PaymentModel.FullFendaLix -> {
                // The basket type comes from the step 2 view model's loaded basket and is null if
                // it has not loaded, unlike the SDP branch, which uses the basket argument.
                model.updateState(
                    orderConfirmation = paymentModel.orderConfirmationModel,
                    basketType = viewModel.basketState.value.dataOrNull()?.type,
                )
                onDone()
            }

            is PaymentModel.SdpPayment -> {
                // The resolved URL may be null or blank, which sends control to the error
                // notification below.
                val paymentUrl = checkoutStep4ViewModel.resolveRedirectionUrl(
                    paymentModel,
                    appEnvironment.successUrl()
                )
                // Falls back to an empty string when the basket or its analytics value is null.
                val basketType = basket?.basketAnalytics()?.value.orEmpty()

                if (!paymentUrl.isNullOrBlank()) {
                    // If encoding, the callback or the refresh throws, control falls through to
                    // the error notification, even though onPaymentRedirect may already have run.
                    try {
                        val encodedPaymentUrl = URLEncoder.encode(paymentUrl, StandardCharsets.UTF_8.toString())
                        onPaymentRedirect(
                            encodedPaymentUrl,
                            paymentModel.userLoyaltyAmount,
                            paymentModel.orderId,
                            basketType
                        )
                        // Updates the amount only after a successful redirect; the return skips
                        // the error notification.
                        refreshBasketAmount()
                        return
                    } catch (_: Exception) {
                        // Continue to show error notification below
                    }
                }

                // Reached when the URL is null or blank, or when the try block threw.
                showNotification(
                    variant = NotificationComponent.Variant.ERROR,
                    message = getString(R.string.checkout_nal_step2_loyalty_payment_failed_message)
                )
            }

            else -> Unit
        }
    }

    /** Step 3's confirmed payment, read from its bundle as the [PaymentModel] that [handlePaymentResult] takes. */
    fun handlePaymentResultTyped(
        result: PaymentConfirmationModel,
        model: CheckoutConfirmationParamsViewModel,
        basket: Basket?,
        navigateToEncodedUrl: (String, String?, String?, String?) -> Unit,
        navigateToCheckoutConfirmation: () -> Unit,
    ) {
        // A FullFendaLix bundle without a parcelable confirmation maps to null, which
        // handlePaymentResult ignores. Missing SDP strings leave the URL null, which leads to the
        // error notification, while the loyalty amount and order ID default to empty strings.
        val paymentModel = when (result) {
            is PaymentConfirmationModel.FullFendaLix -> result.bundle.getParcelable<OrderConfirmationDomain>(PaymentConfirmationMapper.ORDER_CONFIRMATION)
                ?.let { PaymentModel.FullFendaLix(OrderConfirmationModelMapper().map(it), isExpressPickup = false, isPostOrderSubstitutionEnabled = false) }
            is PaymentConfirmationModel.SdpPayment -> PaymentModel.SdpPayment(
                payment4xRedirectionUrl = result.bundle.getString(PaymentConfirmationMapper.PAYMENT_URL),
                pspToken = result.bundle.getString(PaymentConfirmationMapper.PSP_TOKEN),
                userLoyaltyAmount = result.bundle.getString(PaymentConfirmationMapper.LOYALTY_AMOUNT).orEmpty(),
                isExpressPickup = false,
                orderId = result.bundle.getString(PaymentConfirmationMapper.ORDER_ID).orEmpty(),
                isPostOrderSubstitutionEnabled = false,
            )
        }
        // Passes the navigation callbacks through, so navigateToEncodedUrl receives the encoded
        // URL, the loyalty amount, the order ID and the basket type, in that order.
        handlePaymentResult(paymentModel, model, basket, navigateToEncodedUrl, navigateToCheckoutConfirmation)
    }

    fun refreshBasketAmount() {
        val basket = viewModel.basketState.value.dataOrNull()
        basket?.let {
            // Uses the inflated total only when the tax-inclusive total is exactly 0.0; for
            // example, totals of 0.0 and 25.5 give 25.5f, while a taxed total of 12.0 gives 12.0f.
            // Nothing is updated when no basket is loaded.
            val totalAmount = if (it.amounts.totalMonetaryAmountIncludingTaxes == 0.0) {
                it.amounts.totalInflatedMonetaryAmount
            } else {
                it.amounts.totalMonetaryAmountIncludingTaxes
            }
            checkoutStep4ViewModel.updateAmount(totalAmount.toFloat())
        }
    }

}
