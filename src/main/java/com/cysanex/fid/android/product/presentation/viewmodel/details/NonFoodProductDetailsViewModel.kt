/*
 * ViewModel for a non-food product details screen: it loads the product and offer for the GTIN
 * read from saved state, tracks that product's basket quantity and selected services, and pages in
 * customer comments. Three private state flows (offer, quantity, reviews) are merged into one
 * eagerly shared StateFlow. One-shot outcomes such as errors and add-to-cart progress go out
 * through a buffered channel exposed as events, while smart coupon updates are re-emitted on a
 * separate shared flow. The observers start in init, and the screen triggers loading and
 * add-to-cart explicitly.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.coupons.smartcoupon.domain.FetchSmartCouponByIdUseCase
import com.cysanex.fid.android.coupons.smartcoupon.domain.ObserveSmartCouponUseCase
import com.cysanex.fid.android.coupons.smartcoupon.domain.Params
import com.cysanex.fid.android.domain.interactors.basket.AddOfferWithDetailsToBasket
import com.cysanex.fid.android.domain.interactors.basket.ObserveProductByGtinUseCase
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpNalUseCase
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import dagger.hilt.android.lifecycle.HiltViewModel
import effect.SmartCouponEffect
import intent.ProductIntent
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.product.presentation.NonFoodProductDetailsModel
import app.basket3.BasketQuantity
import resource.Resource
import product.offer.ProductOfferSelection
import domain.usecases.ServiceFlowFunction

@HiltViewModel
class NonFoodProductDetailsViewModel @Inject constructor(
    private val getProductPdpNalUseCase: GetProductPdpNalUseCase,
    private val observeServiceSelectionUseCase: ServiceFlowFunction,
    private val basketItemQuantityToSellUseCase: ObserveProductByGtinUseCase,
    private val updateBasketUseCase: AddOfferWithDetailsToBasket,
    private val observeSmartCouponUseCase: ObserveSmartCouponUseCase,
    private val fetchSmartCouponByIdUseCase: FetchSmartCouponByIdUseCase,
    private val fetchCustomerCommentsUseCase: FetchCustomerCommentsUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null when the key is absent; each operation that needs it checks for null first, and the two
     * launch-based actions send an Error event instead of proceeding.
     */
    private val gtin = savedStateHandle.get<OfferIdentifier>("offerIdentifier")?.gtinValue

    private val offerState: MutableStateFlow<Resource<ProductOfferSelection>> =
        MutableStateFlow(Resource.Uninitialized)
    /**
     * Starts at zero in the basket with an unknown available quantity until the basket observer
     * emits.
     */
    private val quantityState: MutableStateFlow<BasketQuantity> =
        MutableStateFlow(BasketQuantity(0, null))
    private val productState: MutableStateFlow<ReviewsFeedbacks> =
        MutableStateFlow(ReviewsFeedbacks())

    /**
     * A channel rather than a shared flow, so each event reaches one collector and events sent
     * while nobody collects wait in the buffer instead of being lost.
     */
    private val eventChannel = Channel<ProductIntent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * All three sources are StateFlows with initial values, so combine emits at once; Eagerly
     * starts collection at construction, keeping state.value current even with no subscribers.
     */
    val state: StateFlow<NonFoodProductDetailsModel> = combine(
        offerState,
        quantityState,
        productState,
    ) { product, quantity, review ->
        NonFoodProductDetailsModel(
            productOffer = product,
            quantityInBasket = quantity,
            review = review
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, NonFoodProductDetailsModel())


    /**
     * No replay or buffer: coupon effects emitted while nothing collects are dropped, and emit
     * suspends until active collectors receive.
     */
    private val effectFlow = MutableSharedFlow<SmartCouponEffect>()
    val effects: Flow<SmartCouponEffect> = effectFlow

    init {
        observeBasketItemQuantityToSell()
        observeServiceSelection()
        observeSmartCoupon()
    }


    /**
     * Pages accumulate: with 10 comments held and 10 more returned for page 2, the state holds 20
     * and takes the new reviewPaging. A failure on any page clears all reviews, including earlier
     * pages.
     */
    fun fetchCustomerComments(gtin: String, page: Int = 1){
        viewModelScope.launch {
            fetchCustomerCommentsUseCase(FetchCustomerCommentsUseCase.Param(gtin, page))
                .onSuccess {reviews ->
                    val currentReview = productState.value
                    productState.update {
                        currentReview.copy(comments = (currentReview.comments + reviews.comments).toList(), reviewPaging = reviews.reviewPaging)
                    }
                }
                .onFailure {
                    productState.update { ReviewsFeedbacks() }
                }
        }
    }

    fun getProductAndOffer() {
        viewModelScope.launch {
            // Shadows the nullable property with a non-null local for the rest of the coroutine.
            val gtin = gtin ?: run {
                eventChannel.send(ProductIntent.Error(Throwable("Gtin not provided")))
                return@launch
            }
            // Loading is published before the request so the screen can show progress until
            // Success or Error replaces it.
            offerState.update { Resource.Loading }
            getProductPdpNalUseCase(GetProductPdpNalUseCase.Param(gtin)).onSuccess { product ->
                offerState.update {
                    Resource.Success(
                        product
                    )
                }
                // If the PDP contains a customer review, fetch the first comments
                if (product.productDetails.customerReview != null) {
                    // Uses the id from the loaded product details, not the saved-state GTIN, and
                    // requests the default first page.
                    fetchCustomerComments(product.productDetails.id)
                }
            }.onFailure { e ->
                offerState.update { Resource.Error(e) }
            }
        }
    }

    fun observeServiceSelection() {
        viewModelScope.launch {
            observeServiceSelectionUseCase()
                .collect { selected ->
                    quantityState.update {
                        // Replaces only the services, keeping the quantity values written by the
                        // basket observer.
                        it.copy(selectedServicesTypes = selected)
                    }
                }
        }
    }

    fun observeSmartCoupon() {
        viewModelScope.launch {
            // Consecutive equal coupon values are suppressed, so only changes become effects.
            observeSmartCouponUseCase.observe()
                .distinctUntilChanged()
                .collect { effectFlow.emit(it) }
        }
    }

    /**
     * Events go out in order: AddToCartStarted, then either Error if the basket update fails
     * (ending the coroutine) or AddedToCart after the optional coupon fetch.
     */
    fun onAddToCartClicked(
        quantity: Int,
        offer: Offer,
        product: ProductPdp2,
        isHomeDeliveryNal: Boolean,
        hasMultipleOffers: Boolean
    ) {
        viewModelScope.launch {
            val gtinToAdd = gtin ?: run {
                eventChannel.send(ProductIntent.Error(Throwable("Gtin not provided")))
                return@launch
            }

            eventChannel.send(ProductIntent.AddToCartStarted)

            val basket = updateBasketUseCase(
                AddOfferWithDetailsToBasket.BasketData(
                    offer.identifier,
                    quantity,
                    true,
                    gtinToAdd,
                    isHomeDeliveryNal,
                    hasMultipleOffers,
                    offer.facilityServiceId
                )
            ).getOrElse { e ->
                eventChannel.send(ProductIntent.Error(e))
                return@launch
            }

            // Fetch the smart coupon emitted by the basket update, ignoring any failure
            val couponId = basket.emittedCoupon?.id
            // The coupon fetch runs only for a non-null, non-blank id, and runCatching discards
            // any exception so AddedToCart is still sent.
            if (!couponId.isNullOrBlank()) {
                runCatching {
                    fetchSmartCouponByIdUseCase(
                        Params(
                            basket.emittedCoupon?.id ?: "",
                            basket.slot.locationId,
                            offer.isMixedBundle,
                            offer.isDefaultBundle
                        )
                    )
                }
            }

            eventChannel.send(
                ProductIntent.AddedToCart(isHomeDeliveryNal, offer, product, quantity, hasMultipleOffers)
            )
        }
    }


    private fun observeBasketItemQuantityToSell() {
        viewModelScope.launch {
            // A null item means the product is not in the basket, giving quantity 0 and a null
            // available quantity; the current selected services are carried over so this observer
            // and the service observer do not overwrite each other's fields.
            basketItemQuantityToSellUseCase(gtin?.let { Gtin(it) }).collect { item ->
                quantityState.update { basketQuantity ->
                    BasketQuantity(
                        item?.quantity ?: 0,
                        item?.availableQuantity,
                        basketQuantity.selectedServicesTypes
                    )
                }
            }
        }
    }
}
