/*
 * Runs a refund flow for one order: it loads the order's offers as product cards, lets the user
 * toggle cards, collects a quantity and reason for each selected card one at a time, and then
 * submits them. All screen state sits in one MutableStateFlow of OrderRefundViewState and changes
 * only through update with copy, while one-shot navigation signals go through a buffered channel
 * exposed as a flow. The expected order is getRefundOrderProductsByOrderId, then
 * updateProductSelection and validateProductsSelection, then onRefundProductReasonValidated once
 * per selected product (selectPreviousProduct steps back), and finally submitRefund.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.domain.interactors.refund.GetRefundProductsByOrderIdUseCase
import com.cysanex.fid.android.domain.interactors.refund.SubmitRefundUseCase
import com.cysanex.fid.android.domain.models.refund.RefundOrderOfferDomain
import com.cysanex.fid.android.domain.models.refund.toDoubleInEuros
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Analytics calls such as sendValidateRefundReasons and sendValidateProductSelection are not
 * implemented here; they come from the injected OrderRefundAnalytics through Kotlin interface
 * delegation.
 */
@HiltViewModel
class OrderRefundViewModel @Inject constructor(
    private val getRefundProductsByOrderIdUseCase: GetRefundProductsByOrderIdUseCase,
    private val submitRefundUseCase: SubmitRefundUseCase,
    private val appPreferencesStorage: AppPreferencesStorage,
    analytics: OrderRefundAnalytics
) :
    ViewModel(),
    OrderRefundAnalytics by analytics {

    private val _viewState = MutableStateFlow(OrderRefundViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * A buffered channel lets send return without waiting while no collector is active, up to the
     * default buffer size, and receiveAsFlow hands each event to a single collector instead of
     * replaying it.
     */
    private val _events = Channel<OrderRefundEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Compares prepared against ordered quantity: with quantity 3, prepared 0 gives NOT_DELIVERED,
     * prepared 2 gives PARTIALLY_DELIVERED, and prepared 3 or more gives DELIVERED.
     */
    private fun RefundOrderOfferDomain.getCardType(): OrderProductCardType {
        return when {
            preparedQuantity == 0 -> {
                OrderProductCardType.NOT_DELIVERED
            }

            preparedQuantity < quantity -> {
                OrderProductCardType.PARTIALLY_DELIVERED
            }

            else -> {
                OrderProductCardType.DELIVERED
            }
        }
    }

    /**
     * Missing amounts count as 0, and only a strictly greater paid amount counts as higher: paid
     * 500 against offer 450 gives SUBSTITUTION_HIGHER_PRICE, while equal amounts give
     * SUBSTITUTION_LOWER_PRICE.
     */
    private fun RefundOrderOfferDomain.getCardTypeForSubstitution(): OrderProductCardType {
        val prepaidAmount = substitutedProduct?.offerTotalPaidAmount?.unscaledAmount ?: 0
        val offerPriceAmount = offerTotalAmount?.unscaledAmount ?: 0

        return if (prepaidAmount > offerPriceAmount) {
            OrderProductCardType.SUBSTITUTION_HIGHER_PRICE
        } else {
            OrderProductCardType.SUBSTITUTION_LOWER_PRICE
        }
    }

    /**
     * The sign is dropped so the result is the same whichever side is larger, e.g. 500 and 450, or
     * 450 and 500, both give 0.5.
     */
    private fun RefundOrderOfferDomain.getPriceDifference(): Double {
        val prepaidAmount = substitutedProduct?.offerTotalPaidAmount?.unscaledAmount?.toDouble() ?: 0.0
        val offerPriceAmount = offerTotalAmount?.unscaledAmount?.toDouble() ?: 0.0

        return abs(prepaidAmount - offerPriceAmount) / 100
    }

    /**
     * Matches the card's chosen reason title against the loaded reasons, ignoring case, and
     * returns null when no reason is chosen or no title matches.
     */
    private fun OrderProductCardModel.mapReasonTitleToKey(): String? {
        return viewState.value.refundReasons
            .firstOrNull { this.selectedRefundReason.equals(it.title, ignoreCase = true) }
            ?.key
    }

    /**
     * With usePreparedValues, which is used for substitution cards, the card shows the paid total
     * and prepared quantity instead of the ordered total and quantity; selection and reason fields
     * always start cleared.
     */
    private fun RefundOrderOfferDomain.toOrderProductCardModel(
        usePreparedValues: Boolean = false
    ): OrderProductCardModel {
        return OrderProductCardModel(
            itemLine = itemLineNumber,
            gtin = gtin,
            productTitle = brandName,
            productSubTitle = packaging,
            productDescription = name,
            standardPrice = prices.standardPrice.toDoubleInEuros(),
            totalPrice = if (!usePreparedValues) this.offerTotalAmount?.toDoubleInEuros()
            else this.offerTotalPaidAmount?.toDoubleInEuros(),
            invoicePrice = this.offerTotalPaidAmount?.toDoubleInEuros(),
            quantity = if (!usePreparedValues) quantity else preparedQuantity,
            cardType = this.getCardType(),
            deliveredQuantity = preparedQuantity,
            productImageUrl = picturePath,
            category = category,
            isSelected = false,
            selectedRefundQuantity = 0,
            selectedRefundReason = null,
            isProductRefundable = isProductRefundable
        )
    }

    /**
     * The orderId and Loading state are written before the call, so submitRefund later uses this
     * id. Each offer becomes a card, and a substituted product becomes a nested card that carries
     * the price difference, the original offer total and the substitution card type.
     */
    fun getRefundOrderProductsByOrderId(orderId: String) {
        viewModelScope.launch {
            _viewState.update { viewState ->
                viewState.copy(orderId = orderId, refundOrderState = RefundOrderState.Loading)
            }
            val request = getRefundProductsByOrderIdUseCase.invoke(orderId = orderId)
            if (request.isSuccess) {
                val orderDomain = request.getOrThrow()
                val refundableProducts = orderDomain.offers.map { offerDomain ->
                    val originalProductCardModel = offerDomain.toOrderProductCardModel()
                    val refundProductCardModel = offerDomain.substitutedProduct?.let { substitutionProduct ->
                        substitutionProduct.toOrderProductCardModel(true).copy(
                            priceDifference = offerDomain.getPriceDifference(),
                            originalPrice = offerDomain.offerTotalAmount?.toDoubleInEuros(),
                            cardType = offerDomain.getCardTypeForSubstitution()
                        )
                    }
                    originalProductCardModel.copy(orderProductCardModel = refundProductCardModel)
                }
                // none is true for an empty offer list, so an order without offers also shows the
                // no-refund warning.
                val isRefundDisabled = orderDomain.offers.none { it.isProductRefundable }

                _viewState.update { viewState ->
                    viewState.copy(
                        refundOrderState = RefundOrderState.Success(refundOrder = orderDomain),
                        refundableProducts = refundableProducts,
                        showWarningNoRefund = isRefundDisabled
                    )
                }
            }
            // Success and failure are exclusive, so exactly one of the two state updates runs.
            if (request.isFailure) {
                _viewState.update { viewState ->
                    viewState.copy(
                        refundOrderState = RefundOrderState.Error
                    )
                }
            }
        }
    }

    /**
     * The chosen quantity and reason go on the nested substitution card when one exists, and
     * otherwise on the card itself; submitRefund later reads them from the same place.
     */
    fun onRefundProductReasonValidated(
        productGtin: String?,
        quantity: Int,
        selectedReason: String
    ) {
        _viewState.update { viewState ->
            val selectedProducts = viewState.selectedProducts.map { orderProductCardModel ->
                if (orderProductCardModel.gtin == productGtin) {
                    orderProductCardModel.orderProductCardModel?.let {
                        orderProductCardModel.copy(
                            orderProductCardModel = it.copy(
                                selectedRefundQuantity = quantity,
                                selectedRefundReason = selectedReason
                            )
                        )
                    } ?: orderProductCardModel.copy(
                        selectedRefundQuantity = quantity,
                        selectedRefundReason = selectedReason
                    )
                } else orderProductCardModel
            }
            viewState.copy(selectedProducts = selectedProducts)
        }
        // Reads the state after the update above. With three selected products, the call at index
        // 2 sends SubmitRefundReasons, and calls at indexes 0 and 1 only move to the next product.
        if (viewState.value.currentProductIndex + 1 == viewState.value.selectedProducts.size) {
            sendValidateRefundReasons()
            viewModelScope.launch { _events.send(OrderRefundEvent.SubmitRefundReasons.INSTANCE) }
        } else _viewState.update { currentState ->
            currentState.copy(currentProductIndex = currentState.currentProductIndex + 1)
        }
    }

    /**
     * Only the index moves back; quantities and reasons already entered on selected products are
     * kept.
     */
    fun selectPreviousProduct() {
        _viewState.update { it.copy(currentProductIndex = it.currentProductIndex - 1) }
    }

    fun submitRefund(userMessage: String) {
        // The loading flag is set before launching, so the UI reflects it immediately, and it is
        // cleared after either result.
        _viewState.update { it.copy(isSubmitRefundLoading = true) }
        viewModelScope.launch {
            val products = viewState.value.selectedProducts.map { productModel ->
                val productToSend = productModel.orderProductCardModel ?: productModel
                productToSend.copy(selectedRefundReasonKey = productToSend.mapReasonTitleToKey())
            }
            val result = submitRefundUseCase(viewState.value.orderId, products, userMessage)
            if (result.isSuccess) {
                // The order id is stored in preferences before the success event is sent.
                appPreferencesStorage.addRefundOrder(viewState.value.orderId)
                _events.send(OrderRefundEvent.RefundSubmitSuccess.INSTANCE)
            } else {
                _events.send(OrderRefundEvent.RefundSubmitError.INSTANCE)
            }
            _viewState.update { it.copy(isSubmitRefundLoading = false) }
        }
    }

    fun updateProductSelection(product: OrderProductCardModel) {
        // The time is read once outside update, so any retry of the update lambda uses the same
        // timestamp.
        val currentTime = System.currentTimeMillis()
        _viewState.update { state ->
            val updatedProducts = state.refundableProducts.map {
                if (it.gtin == product.gtin) {
                    // Selection is blocked when the card to check, either the substitution card or
                    // otherwise the card itself, is NOT_DELIVERED. The timestamp is set when a
                    // card is selected and cleared when it is deselected.
                    val checkedType = it.orderProductCardModel?.cardType ?: it.cardType
                    if (checkedType == OrderProductCardType.NOT_DELIVERED) {
                        it
                    } else {
                        it.copy(
                            isSelected = !it.isSelected,
                            selectionOrderTimestamp = if (!it.isSelected) currentTime else null
                        )
                    }
                } else it
            }
            state.copy(refundableProducts = updatedProducts)
        }
    }

    fun validateProductsSelection() {
        viewModelScope.launch {
            // Previously selected cards keep the reasons already entered for them. For example,
            // with A already filled in and A plus B now selected, the stored A is kept and B is
            // taken fresh from refundableProducts.
            _viewState.update { state ->
                val selectedProducts = state.refundableProducts.filter { it.isSelected }
                // Keep already selected products (with their reasons) that are still selected, then append new ones
                val previousSelectedProducts = state.selectedProducts
                    .filter { productModel -> selectedProducts.any { productModel.gtin == it.gtin } }
                val newSelectedProducts = selectedProducts
                    .filter { productModel ->
                        previousSelectedProducts.none { productModel.gtin == it.gtin }
                    }

                // Sorting by selection timestamp keeps the reason steps in the order the user
                // ticked the cards; sortedBy puts null timestamps first.
                state.copy(
                    selectedProducts = (previousSelectedProducts + newSelectedProducts)
                        .sortedBy { it.selectionOrderTimestamp }
                )
            }
            // Reports the final selected count after the state update, then sends the event that
            // moves to the reason step.
            sendValidateProductSelection(viewState.value.selectedProducts.size)
            _events.send(OrderRefundEvent.ValidateProductsSelection.INSTANCE)
        }
    }
}
