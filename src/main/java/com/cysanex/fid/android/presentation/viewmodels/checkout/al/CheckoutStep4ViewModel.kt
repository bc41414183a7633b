/*
 * Drives the final checkout payment step: it turns a payment redirect into a confirm-payment call
 * and publishes the outcome. Redirects arrive either as a URL carrying data and token parameters
 * (handlePaymentUrl, then extractTokens) or as HTML fetched from a 4x-payment URL (payment4x, then
 * parseRedirection); both paths end in confirmPayment. A successful confirmation is mapped and
 * posted to orderConfirmationEvent, and failures go to the base class's mutableViewModelError.
 * Loyalty cancellation reports through the checkout event bus instead, and analytics calls are
 * forwarded to the injected analytics view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import com.cysanex.fid.android.domain.events.checkout.CheckoutEventBus
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor
import payment.buildPaymentUrl
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationModelMapper
import com.cysanex.fid.android.domain.events.checkout.CheckoutEvent
import com.cysanex.fid.android.domain.interactors.checkout.CancelPaymentUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ConfirmPaymentUseCase
import com.cysanex.fid.android.domain.interactors.offer.GetOffersInBasketUseCase
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.presentation.models.PaymentModel
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.extension.getDataParameter
import com.cysanex.fid.android.shared.extension.getTokenParameter
import com.cysanex.fid.android.shared.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

@HiltViewModel
class CheckoutStep4ViewModel
@Inject
constructor(
  @ApplicationScope private val applicationScope: CoroutineScope,
  private val confirmPaymentUseCase: ConfirmPaymentUseCase,
  private val getOffersInBasketUseCase: GetOffersInBasketUseCase,
  private val cancelPaymentUseCase: CancelPaymentUseCase,
  private val remoteLogUseCase: RemoteLogUseCase,
  private val logmInterceptor: LogMInterceptor,
  private val loggingInterceptor: LoggingInterceptor,
  private val checkoutEventBus: CheckoutEventBus,
  private val checkoutStep4AnalyticsViewModel: CheckoutStep4AnalyticsViewModel
) : BaseViewModel() {

  val analyticsViewModel get() = checkoutStep4AnalyticsViewModel

  private val orderConfirmationModelMapper = OrderConfirmationModelMapper()

  private val orderConfirmationEvent = SingleLiveEvent<OrderConfirmationModel>()
  // Read-only view of orderConfirmationEvent, which only confirmPayment writes.
  val orderConfirmation: LiveData<OrderConfirmationModel?> = orderConfirmationEvent

  fun cancelLoyaltyPayment(orderId: String, loyaltyAmount: String?) {
    if (loyaltyAmount != null && loyaltyAmount.toDouble() > 0.0) {
      // Runs on the injected application scope rather than viewModelScope, so the cancellation is
      // not tied to this ViewModel being cleared. The outcome reaches listeners only through the
      // event bus.
      applicationScope.launch {
        val result = cancelPaymentUseCase(orderId)
        result.onSuccess {
          checkoutEventBus.send(CheckoutEvent.CancelLoyaltyPaymentSuccess)
        }
        result.onFailure {
          checkoutEventBus.send(CheckoutEvent.CancelLoyaltyPaymentFailed)
        }
      }
    }
  }

  // The use case returns a Result: on success the payload is mapped into an
  // OrderConfirmationModel, and on failure the throwable itself becomes the view-model error.
  fun confirmPayment(data: String, token: String, userLoyaltyAmount: String?) {
    viewModelScope.launch {
      confirmPaymentUseCase(ConfirmPaymentUseCase.ConfirmPaymentParams(data, token, userLoyaltyAmount))
        .onSuccess { orderConfirmationEvent.value = orderConfirmationModelMapper.map(it) }
        .onFailure { mutableViewModelError.value = it }
    }
  }

  fun extractTokens(url: String): List<String> {
    val data = getDataParameter(url)
    val token = getTokenParameter(url)
    // Returns both values only when both are non-blank, always in the order data then token, which
    // handlePaymentUrl relies on.
    return if (data.isNullOrBlank() || token.isNullOrBlank()) listOf()
    else listOf(data, token)
  }

  fun resolveRedirectionUrl(sdpPayment: PaymentModel.SdpPayment, sdpBaseUrl: String): String? {
    // Prefers the ready-made 4x redirection URL and only builds one from pspToken and the base URL
    // when it is absent. The result is null when both are missing.
    return sdpPayment.payment4xRedirectionUrl ?: sdpPayment.pspToken?.let { buildPaymentUrl(it, sdpBaseUrl) }
  }

  fun handlePaymentUrl(url: String, loyaltyAmount: String?) {
    val params = extractTokens(url)
    // A size of at least two means extractTokens found both parameters.
    if (params.size >= 2) confirmPayment(params[0], params[1], loyaltyAmount)
    else mutableViewModelError.value = (Throwable("No token data available $params"))
  }

  fun parseRedirection(html: String, loyaltyAmount: String?) {
    val pattern =
      ".*<form id=\"redirectionForm\" action=\".*data=(.*?)[$|&].*token=(.*?)\" method=\"post\">.*"
    // Newlines are removed because "." does not match them, so a form split across lines would
    // otherwise never match.
    val input = html.replace("\n", "")
    try {
      val group = pattern.toRegex().find(input)
      val data = group?.groupValues?.get(1)
      val token = group?.groupValues?.get(2)
      // Both groups exist whenever the regex matches, so null here means no match at all.
      if (data != null && token != null) confirmPayment(data, token, loyaltyAmount)
      else sendTechnicalError()
    } catch (e: Throwable) {
      sendTechnicalError()
    }
  }

  fun logWebView(url: String, isError: Boolean, statusCode: String?) {
    viewModelScope.launch {
      remoteLogUseCase(
        LogMEntry(
          action = LogMAction.WEBVIEW_PAYLINE,
          severity = if (isError) LogMSeverity.ERROR else LogMSeverity.INFO,
          statusCode = statusCode,
          url = url
        )
      )
    }
  }

  fun payment4x(url: String, userLoyaltyAmount: String?) {
    viewModelScope.launch {
      try {
        // A new client is built on every call, with 10-second connect and read timeouts and both
        // logging interceptors.
        val httpClient: OkHttpClient =
          OkHttpClient
            .Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(logmInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
        val httpRequest: Request = Request.Builder().url(url).get().build()
        // Blocking call, run off the main thread
        val response: Response = withContext(Dispatchers.IO) {
          httpClient.newCall(httpRequest).execute()
        }
        if (response.isSuccessful) {
          // string() reads the whole body and closes it. The HTML is then parsed back on the
          // coroutine's original context.
          val body = response.body?.string()
          if (body != null) parseRedirection(body, userLoyaltyAmount) else sendTechnicalError()
        } else {
          // An unsuccessful response is closed explicitly, since its body is never read.
          response.close()
          sendTechnicalError()
        }
      } catch (e: Throwable) {
        sendTechnicalError()
      }
    }
  }

  fun sendTechnicalError() {
    // Only the error type is set; both remaining arguments are null.
    mutableViewModelError.value = (
      CheckoutPaymentResponseThrowable(
        PaymentErrorType.TECHNICAL_ERROR,
        null,
        null
      )
    )
  }


  /**
   * Data analytic
   */

  suspend fun tagAddPaymentInfoAction(basket: Basket) {
    val offers = getOffersInBasketUseCase(basket)
    val promotionCode = basket.promotionCode?.name ?: ""
    // Falls back to the inflated total only when the tax-inclusive total is exactly 0.0. For
    // example, totals of 0.0 and 25.0 yield 25.0f.
    val amount = basket.amounts.totalMonetaryAmountIncludingTaxes.let {
      if (it == 0.0) {
        basket.amounts.totalInflatedMonetaryAmount
      } else {
        basket.amounts.totalMonetaryAmountIncludingTaxes
      }
    }.toFloat()
    checkoutStep4AnalyticsViewModel.tagAddPaymentInfo(promotionCode, amount, offers)
  }

  fun updateAmount(amount: Float) = checkoutStep4AnalyticsViewModel.setAmount(amount)

  fun resetAnalytics() = checkoutStep4AnalyticsViewModel.reset()

  // Detaches observers from the confirmation event before the base class removes its own.
  override fun removeObservers(lifecycleOwner: LifecycleOwner, clean: Boolean?) {
    orderConfirmationEvent.removeObservers(lifecycleOwner)
    super.removeObservers(lifecycleOwner, clean)
  }

}
