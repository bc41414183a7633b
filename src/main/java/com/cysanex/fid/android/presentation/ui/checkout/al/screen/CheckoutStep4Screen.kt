/*
 * Hosts the fourth checkout step: an embedded WebView that loads a payment page and turns
 * navigations to known URL prefixes into payment, analytics and back-navigation callbacks. The
 * stateless screen owns the WebView and its client, and the stateful wrapper binds those callbacks
 * to the view model. The view model's error and order-confirmation LiveData, read as flows, then
 * route the outcome to the caller's onPaymentError or onPaymentSuccess. While the screen is
 * resumed, makeSecure is applied to the context and the analytics basket type is set; on pause the
 * secure flag is cleared.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.asFlow
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.io.CheckoutResponseThrowable
import com.cysanex.fid.android.design.components.compose.BackHandlerComponent
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import com.cysanex.fid.android.presentation.ui.checkout.al.component.ExpressPickupBanner
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep4ViewModel
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.extension.clearSecureFlag
import com.cysanex.fid.android.shared.extension.makeSecure
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.launch

/**
 * Stateless layout: a header with a back action, an optional express-pickup banner, and the
 * payment WebView filling the remaining width. Every URL parameter is matched by prefix or
 * substring against the URLs the WebView visits.
 */
@Composable
private fun CheckoutStep4Screen(
    snackbarHostState: SnackbarHostState,
    redirectionUrl: String,
    sdpBaseUrl: String,
    sdpConfirmBaseUrl: String,
    cancelPaypalPaymentUrl: String,
    payment4xConfirmationUrl: String,
    isExpressPickup: Boolean,
    slotExpress: SlotExpress?,
    onLoadPaymentData: (String) -> Unit,
    onPayment4x: (String) -> Unit,
    onLogWebView: (String, Boolean, String?) -> Unit,
    onTagValidatePayment: () -> Unit,
    onTagAddPaymentInfo: () -> Unit,
    onBackPressed: () -> Unit
) {
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.checkout_step4_title),
                navigationDescription = stringResource(R.string.global_button_back),
                onNavigationClicked = onBackPressed
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        content = { paddingValues ->
            Column() {
                // The banner needs both the express flag and a slot; with a null slot it is
                // skipped even when isExpressPickup is true.
                if (isExpressPickup && slotExpress != null) {
                    ExpressPickupBanner(
                        slotExpress.startDate, slotExpress.endDate
                    )
                }

                // The paint modifier draws the loading animation drawable, then the WebView over
                // it. ContentScale.Inside keeps the drawable from being scaled up.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paint(
                            painter = painterResource(id = R.drawable.ic_loading_anim),
                            contentScale = ContentScale.Inside
                        )
                        .padding(paddingValues),
                    factory = { context ->
                        WebView(context).apply {
                            // This is a static WebView setting, so it switches off remote
                            // debugging for every WebView in the process, not only this one.
                            WebView.setWebContentsDebuggingEnabled(false)
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // The client is created once per WebView in the factory, so its state
                            // lives as long as that WebView, not for a single recomposition.
                            webViewClient = object : WebViewClient() {
                                // The add-payment-info tag is sent only once
                                private var tagAddPaymentSent = false

                                // Uses a substring match on sdpBaseUrl, so any finished page whose
                                // URL contains it counts. Thanks to the flag, only the first such
                                // page per WebView sends the tag.
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    super.onPageFinished(view, url)
                                    if (url != null && url.contains(sdpBaseUrl)) {
                                        if (tagAddPaymentSent.not()) {
                                            onTagAddPaymentInfo()
                                            tagAddPaymentSent = true
                                        }
                                    }
                                }

                                // Unlike the add-payment-info tag this has no guard, so
                                // validate-payment is tagged each time a page containing
                                // sdpConfirmBaseUrl starts loading.
                                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

                                    if (url.contains(sdpConfirmBaseUrl)) {
                                        onTagValidatePayment()
                                    }
                                }

                                // Logs the failing request with isError true and the status as
                                // text, for example a 404 response is logged as "404". Nothing is
                                // logged when either the URL or the response is missing.
                                override fun onReceivedHttpError(
                                    view: WebView?,
                                    request: WebResourceRequest?,
                                    errorResponse: WebResourceResponse?
                                ) {
                                    val requestUrl = request?.url?.toString()
                                    val errorCode = errorResponse?.statusCode
                                    if (requestUrl != null && errorCode != null) {
                                        onLogWebView(
                                            requestUrl,
                                            true,
                                            errorCode.toString()
                                        )
                                    }
                                    super.onReceivedHttpError(view, request, errorResponse)
                                }

                                @SuppressLint("WebViewClientOnReceivedSslError")
                                override fun onReceivedSslError(
                                    view: WebView,
                                    handler: SslErrorHandler,
                                    error: SslError
                                ) {
                                    // Any SSL error cancels that load rather than proceeding,
                                    // whatever the error type.
                                    handler.cancel()
                                }

                                // Returning true stops the WebView from loading the URL and leaves
                                // it to the app. The default WebViewClient result, false, lets the
                                // WebView load it. Every non-null URL is logged as a non-error
                                // first.
                                override fun shouldOverrideUrlLoading(
                                    view: WebView,
                                    request: WebResourceRequest?
                                ): Boolean {
                                    val requestUrl = request?.url?.toString()
                                    requestUrl?.let {
                                        onLogWebView(it, false, null)
                                        // Branches are tried in order, so a URL matching several
                                        // prefixes takes only the first matching action.
                                        return when {
                                            // Payment data is sent to the view model, and the
                                            // WebView still loads the confirmation URL through the
                                            // default result.
                                            it.startsWith(sdpConfirmBaseUrl) -> {
                                                onLoadPaymentData(it)
                                                super.shouldOverrideUrlLoading(view, request)
                                            }

                                            it.startsWith(cancelPaypalPaymentUrl) -> {
                                                onBackPressed()
                                                true
                                            }

                                            it.startsWith(payment4xConfirmationUrl) -> {
                                                onPayment4x(it)
                                                true
                                            }

                                            else -> super.shouldOverrideUrlLoading(view, request)
                                        }
                                    }

                                    // Reached only when the request or its URL is null; the
                                    // WebView then loads normally.
                                    return false
                                }
                            }

                            // The tag records which URL this WebView was loaded with, so update
                            // can tell a new redirection URL from a recomposition.
                            tag = redirectionUrl
                            loadUrl(redirectionUrl)
                        }
                    },
                    update = {
                        // Recomposition keeps the page the user is on; only a new URL is loaded.
                        if (it.tag != redirectionUrl) {
                            it.tag = redirectionUrl
                            it.loadUrl(redirectionUrl)
                        }
                    }
                )
            }
        }
    )
}

//region Stateful
@Composable
fun CheckoutStep4Stateful(
    viewModel: CheckoutStep4ViewModel,
    redirectionUrl: String,
    sdpBaseUrl: String,
    sdpConfirmBaseUrl: String,
    cancelPaypalPaymentUrl: String,
    payment4xConfirmationUrl: String,
    isExpressPickup: Boolean,
    slotExpress: SlotExpress?,
    loyaltyAmountData: String?,
    basketTypeForAnalytics: String?,
    onTagAddPaymentInfo: () -> Unit,
    onPaymentError: (Throwable?, Boolean) -> Unit,
    onPaymentSuccess: (OrderConfirmationModel) -> Unit,
    onBackPressed: () -> Unit
) {
    // The snackbar state is remembered here and shared with the stateless screen, so both the
    // empty-URL message and error messages appear in its SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val confirmPaymentFailedErrorMessage =
        stringResource(id = R.string.checkout_confirm_payment_failed_error_message)


    // Payment and 4x results go to the view model along with loyaltyAmountData. The view model
    // reports back only through the error and confirmation flows collected below.
    CheckoutStep4Screen(
        snackbarHostState = snackbarHostState,
        redirectionUrl = redirectionUrl,
        onLoadPaymentData = { paymentResult ->
            viewModel.handlePaymentUrl(paymentResult, loyaltyAmountData)
        },
        onPayment4x = { paymentResult ->
            viewModel.payment4x(paymentResult, loyaltyAmountData)
        },
        onLogWebView = { requestUrl, isError, errorCode ->
            viewModel.logWebView(requestUrl, isError, errorCode)
        },
        onTagValidatePayment = {
            viewModel.analyticsViewModel.tagValidatePayment()
        },
        onTagAddPaymentInfo = onTagAddPaymentInfo,
        onBackPressed = onBackPressed,
        sdpBaseUrl = sdpBaseUrl,
        sdpConfirmBaseUrl = sdpConfirmBaseUrl,
        cancelPaypalPaymentUrl = cancelPaypalPaymentUrl,
        payment4xConfirmationUrl = payment4xConfirmationUrl,
        isExpressPickup = isExpressPickup,
        slotExpress = slotExpress
    )

    // An empty redirection URL cannot show a payment page, so the failure message is shown
    // instead. LaunchedEffect(Unit) keeps it to once while this composable stays in the
    // composition.
    if (redirectionUrl.isEmpty()) {
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                snackbarHostState.showSnackBar(
                    "",
                    confirmPaymentFailedErrorMessage,
                    Variant.Error
                )
            }
        }
    }

    // Known checkout errors go to the caller, and the Boolean is true only for
    // CheckoutPaymentResponseThrowable. Any other value, including null, is wrapped in a plain
    // Throwable with its message, or "" when there is none. It is then reported as non-payment,
    // the failure snackbar is shown, and the screen is left.
    LaunchedEffectWithLifecycle(viewModel.mutableViewModelError.asFlow()) { throwable ->
        if (throwable is CheckoutResponseThrowable) {
            onPaymentError(throwable, false)
        } else if (throwable is CheckoutPaymentResponseThrowable) {
            onPaymentError(throwable, true)
        } else {
            onPaymentError(Throwable(throwable?.message ?: ""), false)
            snackbarHostState.showSnackBar(
                "",
                confirmPaymentFailedErrorMessage,
                Variant.Error
            )
            // Runs after showSnackBar returns, so leaving the screen comes after the error
            // message.
            onBackPressed()
        }
    }

    // Null confirmations are ignored; each non-null order confirmation is passed on to the caller.
    LaunchedEffectWithLifecycle(viewModel.orderConfirmation.asFlow()) { paymentResult ->
        paymentResult?.let { onPaymentSuccess(it) }
    }

    // The secure flag is set on every resume and cleared on every pause, so it is in effect only
    // while this screen is in the foreground. The basket type is re-sent to analytics on each
    // resume when one was given.
    EventLifecycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        onResume = {
            context.makeSecure()
            basketTypeForAnalytics?.let {
                viewModel.analyticsViewModel.setBasketType(it)
            }
        },
        onPause = {
            context.clearSecureFlag()
        }
    )
    // The system back gesture leads to the same onBackPressed as the header button and the PayPal
    // cancel URL.
    BackHandlerComponent {
        onBackPressed()
    }
}
//endregion
