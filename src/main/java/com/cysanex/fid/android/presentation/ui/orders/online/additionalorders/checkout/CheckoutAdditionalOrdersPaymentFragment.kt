/*
 * Hosts a payment web page in a WebView as step 3 of the additional order checkout, and hands
 * outcomes back to the enclosing BasketAdditionalOrderFragment. On view creation it asks the view
 * model for payment data, then observes its state for a URL to load and its events for errors or a
 * confirmed order. It also forwards any stored PSP token from the activity-scoped confirmation
 * params. The inner WebViewClient watches navigation: the payment page prefix starts the redirect
 * step, the cancel prefix leaves the screen, and a finished success page triggers payment
 * tracking.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.extension.findFragmentOfType
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.io.CheckoutResponseThrowable
import com.cysanex.fid.android.databinding.FragmentAdditionalOrderCheckoutPaymentBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.StepBarView
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.presentation.models.PaymentModel
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentViewModel
import com.cysanex.fid.android.shared.extension.loadHtml
import com.cysanex.fid.android.shared.extension.loadUrl
import com.cysanex.fid.android.shared.extension.makeSecure
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.ecommerce.utils.CheckoutUtils
import dagger.hilt.android.AndroidEntryPoint
import payment.buildPaymentUrl
import javax.inject.Inject

@AndroidEntryPoint
class CheckoutAdditionalOrdersPaymentFragment :
    Hilt_CheckoutAdditionalOrdersPaymentFragment<FragmentAdditionalOrderCheckoutPaymentBinding>(
        FragmentAdditionalOrderCheckoutPaymentBinding::inflate,
    ) {

    @Inject
    lateinit var appEnvironment: AppEnvironment

    private val paymentViewModel: CheckoutPaymentViewModel by viewModels()

    private val confirmationViewModel: PaymentConfirmationParamsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { it.makeSecure() }

        // Marks step 3 on the parent's step bar and shows the indicator; when no
        // BasketAdditionalOrderFragment is found, this is skipped silently.
        findFragmentOfType(BasketAdditionalOrderFragment::class.java)?.run {
            setStep(StepBarView.STEP.STEP_3)
            setStepIndicatorVisible(true)
        }

        paymentViewModel.run {
            sendScreenView()
            loadPaymentData()
        }

        // Each emitted state that carries a payment URL calls loadPaymentPage again.
        processState<CheckoutPaymentViewModel.UiState>(paymentViewModel) { state -> handleState(state) }
        processEvent<CheckoutPaymentViewModel.UiEvent>(paymentViewModel) { event -> handleUiEvent(event) }

        (confirmationViewModel.params as? PaymentModel.SdpPayment)?.pspToken?.let {
            paymentViewModel.sendIntent(CheckoutPaymentViewModel.Intent.PspTokenSubmitted(it))
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super.onDestroyView, while the binding can still be
        // reached.
        binding.webviewPayline.apply {
            destroy()
        }
        super.onDestroyView()
    }

    private fun handleState(state: CheckoutPaymentViewModel.UiState) {
        state.paymentUrl?.let { loadPaymentPage(it) }
    }

    private fun handleUiEvent(event: CheckoutPaymentViewModel.UiEvent) {
        // Events other than Error and OrderConfirmed are ignored here.
        when (event) {
            is CheckoutPaymentViewModel.UiEvent.Error -> handleError(event.throwable)
            is CheckoutPaymentViewModel.UiEvent.OrderConfirmed -> forwardOrderResult(event.order)
            else -> Unit
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPaymentPage(url: String) {
        binding.webviewPayline.apply {
            settings.javaScriptEnabled = true
            // This is a static setting, so it turns off remote debugging for every WebView in the
            // process, not just this one.
            WebView.setWebContentsDebuggingEnabled(false)
            // The client is set before loadUrl, so the first navigation already passes through
            // its URL checks.
            webViewClient = PaymentWebViewClient()
            // The state's URL is combined with the environment's success URL, which onPageFinished
            // later matches to detect a completed payment.
            loadUrl(
                buildPaymentUrl(url, appEnvironment.successUrl()),
            )
        }
    }

    private fun handleError(throwable: Throwable) {
        AppLogger.log(throwable.message ?: throwable.toString())
        // A CheckoutResponseThrowable still proceeds to checkout, with a null order. A
        // CheckoutPaymentResponseThrowable goes to the parent's error handling, and anything else
        // shows a generic notification.
        when (throwable) {
            is CheckoutResponseThrowable -> {
                forwardOrderResult()
            }
            is CheckoutPaymentResponseThrowable -> {
                forwardPaymentError(throwable)
            }
            else -> showGenericError()
        }
    }

    private fun handleRedirect(url: String, loyaltyAmount: String?) {
        binding.webviewPayline.apply {
            // Replaces the page content with the step-two script before the view model is told
            // about the redirect.
            loadHtml(CheckoutUtils.getScriptStepTwo())
        }
        paymentViewModel.sendIntent(CheckoutPaymentViewModel.Intent.RedirectReturned(url, loyaltyAmount))
    }

    /**
     * Defaults to null so the error path can proceed to checkout without an order.
     */
    private fun forwardOrderResult(order: OrderConfirmationModel? = null) {
        findFragmentOfType(BasketAdditionalOrderFragment::class.java)?.proceedToCheckout(order)
    }

    private fun forwardPaymentError(th: CheckoutPaymentResponseThrowable) {
        findFragmentOfType(BasketAdditionalOrderFragment::class.java)?.handleCheckoutError(th)
    }

    private fun showGenericError() {
        showNotification(NotificationComponent.Variant.ERROR, getString(R.string.generic_error))
    }

    inner class PaymentWebViewClient : WebViewClient() {

        /**
         * A null request or URL returns false, letting the WebView load normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            return request?.url?.toString()?.let { url ->
                when {
                    // The payment page prefix is tested before the cancel prefix, so a URL
                    // matching both is treated as a redirect.
                    url.startsWith(appEnvironment.paymentPageUrl()) -> {
                        handleRedirect(url, (confirmationViewModel.params as? PaymentModel.SdpPayment)?.userLoyaltyAmount)
                        // Falls through to the default handling, so the WebView keeps loading the
                        // redirect URL after handleRedirect has replaced its content.
                        super.shouldOverrideUrlLoading(view, request)
                    }
                    url.startsWith(appEnvironment.cancelUrl()) -> {
                        // Returning true stops the WebView from loading the cancel URL after
                        // leaving the screen.
                        findNavController().popBackStack()
                        true
                    }
                    else -> {
                        super.shouldOverrideUrlLoading(view, request)
                    }
                }
            } ?: false
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Any certificate error cancels the load, and super is not called.
            handler.cancel()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // Uses contains rather than startsWith, so the payment page URL anywhere in the
            // address counts. The super call is skipped.
            if (url.contains(appEnvironment.paymentPageUrl())) {
                paymentViewModel.onPaymentPageStarted()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Fires each time a page whose URL contains the success URL finishes loading.
            if (url?.contains(appEnvironment.successUrl()) == true) {
                val basket = paymentViewModel.basketLiveData.value
                val promotionCode = basket?.promotionCode?.name
                // A missing basket or amounts gives 0.0, which is then narrowed to Float for
                // tracking. For example, 59.99 is sent as roughly 59.99f.
                val totalAmount = basket?.amounts?.totalMonetaryAmountIncludingTaxes ?: 0.0
                val offers = paymentViewModel.offersFlow.value
                paymentViewModel.trackPayment(promotionCode, totalAmount.toFloat(), offers)
            }
        }
    }
}
