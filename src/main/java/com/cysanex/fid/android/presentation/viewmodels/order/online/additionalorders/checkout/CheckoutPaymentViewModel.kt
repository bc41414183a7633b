/*
 * Runs the additional order's payment step. A submitted PSP token is put in the state for the page
 * to open. The URL the page returns to is parsed for its data and token parameters, which confirm
 * the payment through the use case; the result is an OrderConfirmed or Error event. Separately,
 * loadPaymentData reads the basket and joins its offers to their products for the tracking calls.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationModelMapper
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ConfirmPaymentUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.shared.extension.getDataParameter
import com.cysanex.fid.android.shared.extension.getTokenParameter
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutPaymentTracking
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Payment step of an additional order: the payment page is opened with the PSP token, and the
 * page's return URL (its data and token parameters) confirms the payment.
 */
@HiltViewModel
class CheckoutPaymentViewModel @Inject constructor(
    private val confirmPaymentUseCase: ConfirmPaymentUseCase,
    private val retrieveBasketUseCase: RetrieveBasketUseCase,
    private val getProductsByGtinsUseCase: GetProductsByGtinsUseCase,
    private val paymentTracking: CheckoutPaymentTracking,
) : BaseMVIViewModel<CheckoutPaymentViewModel.UiState, CheckoutPaymentViewModel.Intent>(UiState()) {

    /**
     * paymentUrl stays null until a token is submitted, and then holds the token exactly as given.
     */
    data class UiState(val paymentUrl: String? = null) : MviContract.MviViewState

    sealed interface Intent : MviContract.MviIntent {
        data class PspTokenSubmitted(val pspToken: String) : Intent
        /**
         * loyaltyAmount is passed to the confirmation as it is, null included.
         */
        data class RedirectReturned(val url: String, val loyaltyAmount: String?) : Intent
    }

    sealed interface UiEvent : MviContract.MviEvent {
        data class Error(val throwable: Throwable) : UiEvent
        data class OrderConfirmed(val order: OrderConfirmationModel) : UiEvent
    }

    /**
     * Made here rather than injected, one per view model.
     */
    private val orderConfirmationModelMapper = OrderConfirmationModelMapper()

    private val basket = MutableLiveData<Basket?>()
    val basketLiveData: LiveData<Basket?> = basket

    /**
     * Empty until loadPaymentData succeeds and finds products.
     */
    private val offers = MutableStateFlow<List<BasketProductConsolidated>>(emptyList())
    val offersFlow: StateFlow<List<BasketProductConsolidated>> = offers.asStateFlow()

    /**
     * The screen view and the checkout step-three event always go out together.
     */
    fun sendScreenView() {
        paymentTracking.sendScreenView()
        paymentTracking.sendEventStepThree()
    }

    /**
     * Reads the basket being paid and its products, which only the payment tracking reports: an
     * unread basket leaves them empty (the page reports a 0.0 total then).
     */
    fun loadPaymentData() {
        // On failure nothing is assigned, so basket stays null and offers keep their last value,
        // which starts empty.
        viewModelScope.launch {
            retrieveBasketUseCase().onSuccess { current ->
                basket.value = current
                offers.value = consolidate(current)
            }
        }
    }

    fun onPaymentPageStarted() {
        paymentTracking.sendEventValidatePayment()
    }

    /**
     * Reports the list it is given, not offersFlow's current value.
     */
    fun trackPayment(promotionCode: String?, totalAmount: Float, offers: List<BasketProductConsolidated>) {
        paymentTracking.sendTagAddPaymentInfoAction(promotionCode, totalAmount, offers)
    }

    /**
     * A token only updates the state. A return URL starts the confirmation, and processIntent
     * suspends until the confirmation ends.
     */
    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            is Intent.PspTokenSubmitted -> publishState(currentState.copy(paymentUrl = intent.pspToken))
            is Intent.RedirectReturned -> confirmPayment(intent.url, intent.loyaltyAmount)
        }
    }

    private suspend fun confirmPayment(url: String, loyaltyAmount: String?) {
        val data = getDataParameter(url)
        val token = getTokenParameter(url)
        // Both parameters must be present and non-blank; otherwise an Error event is sent and the
        // confirmation is never requested.
        if (data.isNullOrBlank() || token.isNullOrBlank()) {
            emitEvent(UiEvent.Error(Throwable("No token data available")))
            return
        }
        // The confirmed order is mapped to OrderConfirmationModel before the event is sent; on
        // failure the throwable is passed on as it is.
        confirmPaymentUseCase(ConfirmPaymentUseCase.ConfirmPaymentParams(data, token, loyaltyAmount))
            .onSuccess { emitEvent(UiEvent.OrderConfirmed(orderConfirmationModelMapper.map(it))) }
            .onFailure { emitEvent(UiEvent.Error(it)) }
    }

    /** The basket's offers joined to their products; a failed product read gives none. */
    private suspend fun consolidate(basket: Basket): List<BasketProductConsolidated> {
        val gtins = basket.bffOffers.map { it.id.gtin }
        // A basket with no offers skips the product request.
        if (gtins.isEmpty()) return emptyList()
        // Only the basket's own service is searched. A failed read becomes an empty list, so the
        // result is no entries rather than an error.
        return getProductsByGtinsUseCase(
            GetProductsByGtinsUseCase.Params(offerIds = gtins, storeServices = listOf(basket.facilityServiceId.value))
        ).getOrNull().orEmpty().map { product ->
            val offer = basket.bffOffers.find { it.id.gtin == product.gtin }
            // The list has one entry per returned product, in the products' order. If the basket
            // has gtins A and B and only B comes back, the list holds just B. A product with no
            // matching offer gets 0 quantities and null amounts.
            BasketProductConsolidated(
                productPlp = product,
                quantity = offer?.quantity ?: 0,
                maxSellingQuantity = offer?.purchasingMax ?: 0,
                minSellingQuantity = offer?.purchasingMin ?: 0,
                incrementQuantity = offer?.purchasingStep ?: 0,
                offerTotalAmount = offer?.lineAmount,
                priceDiscountAmount = offer?.prices?.discountAmount,
                priceLoyaltyAmount = offer?.prices?.loyaltyAmount,
            )
        }
    }
}
