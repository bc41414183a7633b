/*
 * Runs the payment step of an additional-order checkout inside a WebView. When the view is
 * created, it sets step 3 on the parent basket fragment, starts the view model loading and
 * subscribes to its state and events. Once the state carries post data, a form built from it is
 * loaded into the WebView, which is watched by a custom client. That client passes callback URLs
 * to the view model, closes the screen on cancel URLs and reports basket details when the payment
 * page finishes. View model events then either send a confirmation or error bundle to the parent
 * basket fragment or show a notification.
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
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.extension.findParentOfType
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.io.CheckoutResponseThrowable
import com.cysanex.fid.android.databinding.FragmentAdditionalOrderCheckoutPaymentBinding
import com.cysanex.fid.android.design.components.widgets.NotificationComponent
import com.cysanex.fid.android.design.components.widgets.StepBarView
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.presentation.ui.base.BaseBindingFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentViewModel
import com.cysanex.fid.android.shared.extension.applyDefaults
import com.cysanex.fid.android.shared.extension.configure
import com.cysanex.fid.android.shared.extension.loadHtml
import com.cysanex.fid.android.shared.extension.processEvent
import com.cysanex.fid.android.shared.extension.processState
import com.cysanex.fid.android.shared.extension.showNotification
import com.cysanex.fid.android.shared.util.AppNotifier
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import payment.PaymentFormBuilder
import webview.WebViewConfig

@AndroidEntryPoint
class CheckoutPaymentFragment : BaseBindingFragment<FragmentAdditionalOrderCheckoutPaymentBinding>(
    FragmentAdditionalOrderCheckoutPaymentBinding::inflate
) {
    /**
     * Provides the callback, cancel and payment URLs that every WebView URL is compared against.
     */
    @Inject lateinit var appEnvironment: AppEnvironment

    private val viewModel by viewModels<CheckoutPaymentViewModel>()
    private val navArgs by navArgs<CheckoutPaymentFragmentArgs>()

    /**
     * Declared inner so it can reach appEnvironment, viewModel and the fragment's nav controller.
     */
    inner class PaymentWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, icon: Bitmap?) {
            // Matches the callback URL anywhere in the address, not only as a prefix.
            if (url.contains(appEnvironment.callbackUrl()))
                viewModel.onPaymentStarted()
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancelling means a page with a certificate error is never shown.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {

            // With no request, returning false lets the WebView load the URL itself.
            val url = request?.url ?: return false

            val result = when {
                url.toString().startsWith(appEnvironment.callbackUrl()) -> {
                    handlePaymentUrl(url.toString())
                    // The default result is false, so the WebView still loads the callback URL
                    // after the view model has been told about it.
                    super.shouldOverrideUrlLoading(view, request)
                }
                // The cancel URL closes the payment screen
                url.toString().startsWith(appEnvironment.cancelUrl()) -> {
                    // Returning true stops the WebView from loading the cancel page.
                    findNavController().popBackStack()
                    true
                }
                else -> super.shouldOverrideUrlLoading(view, request)
            }

            return result
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val frontUrl = url ?: return

            // Report the basket once the payment page has loaded
            if (frontUrl.contains(appEnvironment.paymentUrl())) {
                // With no basket yet, the view model receives a null promo code, 0f and an empty
                // offer list.
                val basket = viewModel.basketLiveData().value
                val promoCode = basket?.promotionCode?.code
                val finalPrice = basket?.amounts?.total?.toFloat() ?: 0f
                val offers = basket?.offers ?: emptyList()
                viewModel.sendBasketInfo(promoCode, finalPrice, offers)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the WebView when the fragment's view is torn down.
        binding.webviewPayline.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.configure()

        // If no parent basket fragment is found, the step bar is left unchanged.
        findParentOfType(BasketAdditionalOrderFragment::class.java)?.apply {
            setStep(StepBarView.STEP.STEP_3)
            setNavigationEnabled(true)
        }

        viewModel.apply {
            sendScreenView()
            load()

            processState(viewModel) { handleUiState(it) }
            processEvent(viewModel) { handleUiEvent(it) }
        }
        // Sent after the state and event subscriptions exist, so any state the arguments produce
        // is observed.
        arguments?.let { args ->
            viewModel.sendIntent(CheckoutPaymentViewModel.Intent.OnArguments(args))
        }
    }

    private fun handlePaymentUrl(url: String) {
        // Applies the default WebView config before the view model handles the callback.
        binding.webviewPayline.applyDefaults(WebViewConfig.Default.config())
        viewModel.sendIntent(CheckoutPaymentViewModel.Intent.OnPaymentUrl(url, arguments))
    }

    private fun forwardOrderConfirmation(orderConfirmationModel: OrderConfirmationModel) {
        this.forwardToBasketOrder(
            Bundle().apply {
                putParcelable("orderKey", orderConfirmationModel)
                // A missing order id becomes an empty string, in this bundle and in the error
                // bundle.
                putString("initial_order_id", navArgs.orderId ?: "")
                // This path always reports a non-express pickup.
                putBoolean("isExpressPickup", false)
            },
        )
    }

    private fun forwardErrorCode(errorCode: String) =
        this.forwardToBasketOrder(
            Bundle().apply {
                putString("ErrorKey", errorCode)
                putString("initial_order_id", navArgs.orderId ?: "")
            },
        )

    /**
     * With no parent basket fragment, the result is dropped without any notice.
     */
    private fun forwardToBasketOrder(bundle: Bundle) {
        findParentOfType(BasketAdditionalOrderFragment::class.java)?.handleCheckoutResult(bundle)
    }

    private fun forwardPaymentErrorToBasket(throwable: CheckoutPaymentResponseThrowable) {
        findParentOfType(BasketAdditionalOrderFragment::class.java)?.handleCheckoutError(throwable)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPaymentPage(paymentPostData: String) {
        binding.webviewPayline.run {
            settings.javaScriptEnabled = true
            // This static call turns off content debugging for every WebView in the app process,
            // not just this one.
            WebView.setWebContentsDebuggingEnabled(false)
            // The client is set before loading so the first page's callbacks are caught.
            webViewClient = PaymentWebViewClient()

            // The post data from the state is passed as the form target, with the payment URL as
            // the base.
            loadHtml(PaymentFormBuilder.buildPostData(targetUrl = paymentPostData, paylineBaseUrl = appEnvironment.paymentUrl()))
        }
    }

    private fun handleError(throwable: Throwable) {
        // The message, when there is one, is shown before the handling that depends on its type.
        throwable.message?.let { AppNotifier.showErrorMessage(it) }
        // A null error code is sent on as an empty string.
        when (throwable) {
            is CheckoutResponseThrowable -> forwardErrorCode(throwable.errorCode() ?: "")
            is CheckoutPaymentResponseThrowable -> forwardPaymentErrorToBasket(throwable)
            else -> showPaymentFailedNotification()
        }
    }

    private fun showPaymentFailedNotification() =
        showNotification(
            variant = NotificationComponent.Variant.ERROR,
            text = getString(R.string.checkout_confirm_payment_failed_to_validate_apim),
        )

    private fun handleUiEvent(event: CheckoutPaymentViewModel.UiEvent) {
        when (event) {
            is CheckoutPaymentViewModel.UiEvent.ShowError -> handleError(event.error)
            is CheckoutPaymentViewModel.UiEvent.OrderConfirmed -> forwardOrderConfirmation(event.model)
        }
    }

    private fun handleUiState(state: CheckoutPaymentViewModel.UiState) {
        // Each state that carries post data reloads the payment page, and a null value leaves the
        // current page in place.
        state.paymentPostData?.let { loadPaymentPage(it) }
    }
}
