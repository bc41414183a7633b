/*
 * Hosts checkout step 1 of an additional order as a Compose view whose inner nav host receives
 * this fragment, so the routes can reach its view models and callbacks. Step 2's confirmed payment
 * comes back through onPaymentConfirmed, which reads the confirmation bundle into a PaymentModel.
 * handleUiState then routes that model. A FullFendaLix model goes to the parent
 * BasketAdditionalOrderFragment, and an SdpPayment model is stored in an activity-scoped params
 * view model before navigating to the payment fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.compose.rememberNavController
import app.basket3.BasketProductConsolidated
import app.fendalix.FendaLixState
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationModelMapper
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.presentation.models.PaymentModel
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutStep1AdditionalViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.CheckoutStep2AdditionalOrderViewModel
import com.cysanex.fid.android.R
import com.cysanex.fid.android.shared.extension.makeSecure
import com.cysanex.fid.android.shared.extension.navigateIfActionExists
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutStep1AdditionalOrderAnalytics
import com.cysanex.fid.android.loyalty.presentation.analytics.OtpAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.cysanex.fid.android.shared.navigation.Navigator
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.AccountGraphAnalytics
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus

@AndroidEntryPoint
class CheckoutStep1AdditionalOrderFragment : Hilt_CheckoutStep1AdditionalOrderFragment() {

    @Inject
    lateinit var otpAnalytics: OtpAnalytics

    @Inject
    lateinit var checkoutStep1AnalyticsViewModel: CheckoutStep1AdditionalOrderAnalytics

    @Inject
    lateinit var navigator: Navigator

    /** The secret code's graph (step 2's loyalty payment) takes these, as its other hosts inject them. */
    @Inject
    lateinit var snackbarEventBus: SnackbarEventBus

    @Inject
    lateinit var accountGraphAnalytics: AccountGraphAnalytics

    /**
     * Scoped by viewModels() to this fragment rather than to a nav destination, so every
     * composable route in the inner nav host shares one instance while the fragment lives.
     */
    internal val checkoutStep1ViewModel: CheckoutStep1AdditionalViewModel by viewModels()

    /**
     * Internal so the step-2 route can pass it into its screen.
     */
    internal val checkoutStep2ViewModel: CheckoutStep2AdditionalOrderViewModel by viewModels()

    /**
     * Activity-scoped, so the params set here outlive this fragment and are visible to other
     * fragments in the same activity.
     */
    private val paymentConfirmationParamsViewModel: PaymentConfirmationParamsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the ComposeView is built, and only when the fragment is attached to a
        // context.
        context?.let { it.makeSecure() }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The nav controller is remembered inside the composition, so it is created again
                // whenever the view is recreated.
                val navController = rememberNavController()
                oneAppTheme {
                    CheckoutStep1AdditionalOrderNavHost(
                        navController = navController,
                        fragment = this@CheckoutStep1AdditionalOrderFragment
                    )
                }
            }
        }
    }

    private fun buildLimitMessage(product: BasketProductConsolidated, qty: Int): String {
        val res = resources
        // A quantity of zero selects the general maximum-order message. Otherwise the quantity and
        // product name fill the template; for example, qty 3 gives a message built from "3" and
        // the product's PLP name.
        return if (qty == 0) {
            res.getString(R.string.product_maximum_order_error)
        } else {
            res.getString(R.string.product_quantity_authorized_error, qty.toString(), product.productPlp.name)
        }
    }

    private fun forwardBasketToBasketFragment(orderConfirmationModel: OrderConfirmationModel) {
        // If no BasketAdditionalOrderFragment is found, the confirmation is not forwarded and
        // nothing else happens.
        findFragmentOfType(BasketAdditionalOrderFragment::class.java)?.proceedToCheckout(orderConfirmationModel)
    }

    internal fun showLimitMessage(product: BasketProductConsolidated, qty: Int) {
        // The message is spoken by accessibility services, not shown on screen; with no view
        // (after onDestroyView), nothing is announced.
        view?.announceForAccessibility(buildLimitMessage(product, qty))
    }

    private fun openPaymentConfirmation(payment: PaymentModel.SdpPayment) {
        // The params are set before navigating, so they are already in the shared view model when
        // the payment destination opens.
        paymentConfirmationParamsViewModel.setParams(
            cartCode = payment.payment4xRedirectionUrl,
            encryptMessage = payment.pspToken,
            userLoyaltyAmount = payment.userLoyaltyAmount,
            isPaymentErrorFlag = payment.isExpressPickup,
            orderId = payment.orderId,
            isCancel = payment.isPostOrderSubstitutionEnabled
        )
        navigateIfActionExists(CheckoutStep1AdditionalOrderFragmentDirections.actionCheckoutStep1AdditionalFragmentToCheckoutAdditionalOrderPaymentFragment())
    }

    /**
     * Step 2's confirmed payment, read from its bundle: a full loyalty payment hands its order to the basket screen's
     * confirmation, a payment-service one opens the payment page with its PSP token.
     */
    internal fun onPaymentConfirmed(payment: FendaLixState.PaymentConfirmed) {
        // Both confirmation kinds carry a bundle, so the flags below are read the same way for
        // either kind.
        val bundle = when (val confirmation = payment.confirmation) {
            is PaymentConfirmationModel.FullFendaLix -> confirmation.bundle
            is PaymentConfirmationModel.SdpPayment -> confirmation.bundle
        }
        // Bundle.getBoolean returns false for a missing key, so both flags default to false.
        val isExpressPickup = bundle.getBoolean(PaymentConfirmationMapper.IS_EXPRESS_PICKUP)
        val isPostOrderSubstitutionEnabled = bundle.getBoolean(PaymentConfirmationMapper.IS_POST_ORDER_SUBSTITUTION)
        when (payment.confirmation) {
            is PaymentConfirmationModel.FullFendaLix ->
                bundle.getParcelable<OrderConfirmationDomain>(PaymentConfirmationMapper.ORDER_CONFIRMATION)?.let {
                    handleUiState(PaymentModel.FullFendaLix(OrderConfirmationModelMapper().map(it), isExpressPickup = isExpressPickup, isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled))
                }
            is PaymentConfirmationModel.SdpPayment -> handleUiState(
                PaymentModel.SdpPayment(
                    payment4xRedirectionUrl = bundle.getString(PaymentConfirmationMapper.PAYMENT_URL),
                    pspToken = bundle.getString(PaymentConfirmationMapper.PSP_TOKEN),
                    userLoyaltyAmount = bundle.getString(PaymentConfirmationMapper.LOYALTY_AMOUNT).orEmpty(),
                    isExpressPickup = isExpressPickup,
                    orderId = bundle.getString(PaymentConfirmationMapper.ORDER_ID).orEmpty(),
                    isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled,
                )
            )
        }
    }

    /**
     * Routes by payment kind: FullFendaLix forwards its order to the basket fragment, and
     * SdpPayment opens the payment page.
     */
    private fun handleUiState(paymentModel: PaymentModel) {
        when (paymentModel) {
            is PaymentModel.FullFendaLix -> forwardBasketToBasketFragment(paymentModel.orderConfirmationModel)
            is PaymentModel.SdpPayment -> openPaymentConfirmation(paymentModel)

        }
    }
}
