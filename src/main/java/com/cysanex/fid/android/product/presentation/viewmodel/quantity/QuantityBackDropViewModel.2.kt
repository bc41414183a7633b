/*
 * Drives a quantity picker for one product. A Fetch intent collects a product flow for the
 * selected service; each successful emission stores the product in currentProduct and publishes
 * the selectable quantities. A SetProductQuantity intent needs a product from an earlier Fetch. It
 * sends the best offer and the chosen quantity to the basket and reports any errors. After a
 * successful update it may fetch a smart coupon, sends a Criteo beacon carrying the quantity
 * change, and emits a quantity-changed event. While the basket call runs, pendingQuantity holds
 * the chosen quantity, so any list rebuilt in that time shows it as selected.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.quantity

import android.net.Uri
import androidx.lifecycle.viewModelScope
import basketerrors.getOfferErrors
import com.cysanex.fid.android.coupons.smartcoupon.domain.FetchSmartCouponByIdUseCase
import com.cysanex.fid.android.coupons.smartcoupon.domain.Params
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MVI
import com.cysanex.fid.android.shared.extension.resolveServiceId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import offers.findBestOffer
import app.plp.model.PlpItemData
import app.basket2.GtinDetailUseCase
import app.basket2.StoreProductUseCase
import domain.usecases.GetServiceSelectionUseCase

@HiltViewModel
class QuantityBackDropViewModel @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getConsolidatedProductFlowUseCase: GtinDetailUseCase,
    private val updateBasketContentUseCase: AddOfferToBasket,
    private val fetchSmartCouponByIdUseCase: FetchSmartCouponByIdUseCase,
    private val criteoTrackingUseCase: CriteoTrackingOneAdInteractor
) : BaseMVIViewModel<QuantityState, QuantityIntent>(QuantityState.defaultEmptyState) {

    /**
     * Holds the latest product from the flow and is null until the first success. While it is
     * null, onSetProductQuantity throws IllegalStateException.
     */
    private var currentProduct: PlpItemData? = null

    /**
     * -1 means no chosen quantity is pending; any value of 0 or less leaves the selection to the
     * basket quantity.
     */
    private var pendingQuantity = -1


    /**
     * Throws if the service selection fails; otherwise it resolves the service id and asks for the
     * flow of product results for that id and gtin.
     */
    private suspend fun getProductFlow(gtin: Gtin) = getServiceSelectionUseCase().getOrThrow()
        .resolveServiceId().let { serviceId ->
            getConsolidatedProductFlowUseCase(
                StoreProductUseCase.Param(
                    serviceId, gtin
                )
            )
        }


    /**
     * Emits one Error event per offer error that the basket reports for this offer and quantity,
     * and nothing when the basket returns null.
     */
    private fun Basket.emitBasketErrors(offerIdentifier: OfferIdentifier, quantity: Int) {
        getOfferErrors(
            offerIdentifier, quantity
        )?.forEach { emitEvent(QuantityEvent.Error(it)) }
    }


    private suspend fun onSetProductQuantity(intent: QuantityIntent.SetProductQuantity) {
        val offer = currentProduct?.productPlp?.findBestOffer()
            ?: throw IllegalStateException("Offer should have been set at this point. Has Fetch Action been sent?")

        // Set before the suspending basket call, so a product emission handled during the call
        // rebuilds the list with this quantity selected, and loading while the product is syncing.
        pendingQuantity = intent.selectedQuantity

        val result = updateBasketContentUseCase(
            AddOfferToBasket.AddToBasketParams(offer.identifier, intent.selectedQuantity)
        )
        // Cleared after the call whether it succeeded or failed, so later rebuilds fall back to
        // the basket quantity.
        pendingQuantity = -1

        // On failure the list is republished from the stored product without the pending mark and
        // the error is emitted. The early return skips the coupon, tracking and changed event.
        result.exceptionOrNull()?.let {
            // The basket did not change, so no product emission clears the pending mark.
            currentProduct?.let { product -> publishState(QuantityState.QuantityList(buildQuantityItems(product))) }
            emitEvent(QuantityEvent.Error(it))
            return
        } ?: result.getOrThrow().let { basket ->
            basket.emitBasketErrors(offer.identifier, intent.selectedQuantity)

            // Fetch the smart coupon once the basket update has completed
            basket.emittedCoupon?.eanCode?.let { eanCode ->
                if (eanCode.isNotBlank()) {
                    // Errors from the smart coupon fetch are caught and ignored
                    runCatching {
                        // Only reached when the emitted coupon's code is not blank; the result is
                        // discarded.
                        fetchSmartCouponByIdUseCase(
                            Params(
                                couponId = basket.emittedCoupon?.eanCode ?: "",
                                slotId = basket.slot.id,
                                isMixed = intent.isMixed,
                                isBundle = intent.isBundle
                            )
                        )
                    }
                }
            }
        }

        // Runs only after a successful update. product.quantity is the basket quantity from the
        // last emission, so choosing 6 with 2 in the basket sends +4, and choosing 0 from 3 sends
        // -3.
        currentProduct?.let { product ->
            // Send Criteo tracking for basket change
            // Quantity delta = new quantity - old quantity (negative for removal)
            intent.criteoBeaconBasketChangeUrl?.let { url ->
                val quantityDelta = intent.selectedQuantity - product.quantity
                appendQuantityAndSendTracking(url, quantityDelta)
            }
            
            emitEvent(
                QuantityEvent.ProductQuantityChanged(
                    product, intent.selectedQuantity
                )
            )
        }
    }


    /**
     * A Fetch stays suspended in collect for as long as the product flow keeps running.
     */
    override suspend fun processIntent(intent: QuantityIntent) {
        when (intent) {
            is QuantityIntent.Fetch -> subscribeToProductFlow(intent.gtin)
            is QuantityIntent.SetProductQuantity -> onSetProductQuantity(intent)
        }
    }

    /**
     * A failed emission only emits an Error event; currentProduct and the published state keep
     * their previous values.
     */
    private suspend fun subscribeToProductFlow(gtin: Gtin) {
        getProductFlow(gtin).collect { result ->
            result.onSuccess { product ->
                currentProduct = product
                publishState(QuantityState.QuantityList(buildQuantityItems(product)))
            }.onFailure {
                emitEvent(QuantityEvent.Error(it))
            }
        }
    }

    data class QuantityItem(
        val quantity: Int,
        val isSelected: Boolean,
        val isLoading: Boolean
    )

    sealed interface QuantityState : MVI.ViewState {
        data class QuantityList(val items: List<QuantityItem>) : QuantityState
        object EmptyState : QuantityState

        object IdleState : QuantityState

        /**
         * Passed to the base class as the initial state, before any product has been received.
         */
        companion object {
            val defaultEmptyState = EmptyState
        }
    }

    /**
     * With no best offer the list is empty. Otherwise it is 0 followed by multiples of minQuantity
     * up to maxQuantity: min 2 and max 7 give [0, 2, 4, 6]. Kotlin's step requires minQuantity
     * above zero.
     */
    private fun buildQuantityItems(product: PlpItemData): List<QuantityItem> {
        val offer = product.productPlp.findBestOffer() ?: return emptyList()
        val currentInBasket = product.quantity
        return (
                listOf(0) + ( // list of quantity starting from the smallest to the biggest
                        (offer.minQuantity..offer.maxQuantity step offer.minQuantity)
                            .toList()
                        )
                ).map { quantity ->
                QuantityItem(
                    quantity = quantity,
                    isSelected = if (pendingQuantity > 0) quantity == pendingQuantity else quantity == currentInBasket,
                    isLoading = quantity == pendingQuantity && product.isSyncingInBasket
                )
            }
    }

    interface QuantityIntent : MVI.Intent {
        data class Fetch(val gtin: Gtin) : QuantityIntent
        /**
         * With no beacon URL, no Criteo tracking is sent for this change.
         */
        data class SetProductQuantity(
            val selectedQuantity: Int,
            val criteoBeaconBasketChangeUrl: String? = null,
            val isMixed: Boolean,
            val isBundle: Boolean
        ) : QuantityIntent
    }

    interface QuantityEvent : MVI.Event {
        data class Error(val throwable: Throwable) : QuantityEvent
        data class ProductQuantityChanged(val data: PlpItemData, val selectedQuantity: Int) :
            QuantityEvent
    }
    
    /**
     * Append quantity query parameter to Criteo tracking URL and send the tracking.
     * Note: Quantity is the relative change (delta), not the absolute quantity.
     */
    private fun appendQuantityAndSendTracking(url: String, quantityDelta: Int) {
        // Append quantity query parameter (delta change)
        val uri = Uri.parse(url)
        // Adds the delta as an encoded query parameter, so "…?a=1" becomes "…?a=1&quantity=-3".
        val uriBuilder = uri.buildUpon()
            .appendQueryParameter("quantity", quantityDelta.toString())
            .build()
        
        // Send the tracking request
        sendCriteoTracking(uriBuilder.toString())
    }
    
    /**
     * Send Criteo tracking request
     */
    private fun sendCriteoTracking(url: String) {
        // Launched in viewModelScope, so the intent does not wait for the request and the request
        // is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            criteoTrackingUseCase.sendCriteoTrackingRequest(url, this@QuantityBackDropViewModel)
        }
    }
}
