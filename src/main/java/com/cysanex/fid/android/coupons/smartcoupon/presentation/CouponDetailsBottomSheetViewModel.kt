/*
 * Backs a coupon details bottom sheet with two separate state flows: one for the smart coupon,
 * which an observer started at construction keeps current, and one for a single coupon loaded by
 * id for the selected store. Each call to load a coupon by id cancels the previous load. When a
 * load ends, an observer restarts and patches that coupon's product list. Basket and shopping-list
 * actions call their use cases and report analytics, and the smart coupon's added-products flag is
 * worked out from product quantities.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation

import androidx.lifecycle.viewModelScope
import app.coupons.CouponAnalyticsReporter
import app.coupons.repository.CouponDetailRepository
import app.favorite.mapper.toFlowInputData
import app.flow.AddProductToShoppingListUseCase
import app.flow.RemoveProductFromShoppingListUseCase
import app.plp.model.PlpItemData
import com.cysanex.fid.android.coupons.smartcoupon.data.SmartCouponPreferencesStorage
import com.cysanex.fid.android.coupons.smartcoupon.domain.ObserveCouponDetailsRelatedProductsUseCase
import com.cysanex.fid.android.coupons.smartcoupon.domain.ObserveSmartCouponRelatedProductsUseCase
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.io.NoStoreServiceException
import com.cysanex.fid.android.shared.util.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetServiceSelectionUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class CouponDetailsBottomSheetViewModel @Inject constructor(
    private val couponDetailRepository: CouponDetailRepository,
    private val updateBasketContentUseCase: AddOfferToBasket,
    private val observeCouponDetailsRelatedProductsUseCase: ObserveCouponDetailsRelatedProductsUseCase,
    private val observeSmartCouponRelatedProductsUseCase: ObserveSmartCouponRelatedProductsUseCase,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val smartCouponPreferencesStorage: SmartCouponPreferencesStorage,
    private val analyticsReporter: CouponAnalyticsReporter,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
) : BaseViewModel() {

    /**
     * Smart coupon state, written by the related-products observer and after a successful basket
     * update for a smart coupon.
     */
    private val _state = MutableStateFlow(
        SmartCouponViewState(),
    )
    val state = _state.asStateFlow()

    /**
     * State of the coupon loaded by id: couponState goes to Loading, then to Success with details
     * or to Error.
     */
    private val _couponDetailsState = MutableStateFlow(
        CouponDetailsViewState(),
    )

    val couponDetailsState = _couponDetailsState.asStateFlow()

    /**
     * Held so that a newer load can cancel the pending one and the observer it started.
     */
    private var couponDetailsJob: Job? = null
    private var relatedProductsJob: Job? = null

    /**
     * Observation runs for as long as viewModelScope is alive, from construction on.
     */
    init {
        viewModelScope.launch {
            coroutineScope {
                launch { observeSmartCouponRealtedProducts() }
            }
        }
    }

    /**
     * Only the product's first offer is sent, so a product with no offers changes nothing in the
     * basket but is still reported. Analytics run right away, outside the coroutine, whatever the
     * basket result. A rise in quantity counts as an addition, and anything else counts as a
     * removal: old 2, new 3 reports added; old 2, new 2 reports removed.
     */
    fun addToBasket(product: ProductPlp, position: Int, oldQuantity: Int, quantity: Int, isSmartCoupon: Boolean) {
        val currentOffer = product.offers.firstOrNull()

        viewModelScope.launch {
            if (currentOffer == null) return@launch
            updateBasketContentUseCase(currentOffer.toAddToBasketParams(quantity)).onSuccess {
                if (isSmartCoupon) {
                    // The flag is computed from the smart coupon state as the observer last
                    // delivered it, not from the quantity just sent.
                    val hasProductsInCart = state.value.smartCoupon?.products?.any { it.quantity > 0 } == true
                    _state.value = _state.value.copy(isProductAdded = hasProductsInCart)
                }
            }.onFailure {
                AppLogger.e("Error while adding product to basket: $it")
            }
        }

        if (quantity > oldQuantity) {
            analyticsReporter.reportProductAdded(product, position, quantity)
        } else {
            analyticsReporter.reportProductRemoved(product, position, quantity)
        }
    }

    /**
     * The current isInShoppingList value decides between adding and removing, and the reported
     * position is one-based, so list index 0 is reported as 1.
     */
    fun clickOnShoppingList(isSmartCoupon: Boolean, product: PlpItemData, position: Int) {
        viewModelScope.launch {
            val screen = if (isSmartCoupon) "smart-ecoupons" else "coupons-online"
            if (!product.isInShoppingList) {
                addProductToShoppingListUseCase(product.productPlp.toFlowInputData())
                analyticsReporter.reportAddedFromScreen(screen, product.productPlp, position + 1)
            } else {
                removeProductFromShoppingListUseCase(product.productPlp.toFlowInputData())
                analyticsReporter.reportRemovedFromScreen(screen, product.productPlp, position + 1)
            }
        }
    }

    /**
     * Stores the current epoch time in milliseconds as the time the smart coupon was last visible.
     */
    fun dontShowForOneHourClicked() {
        viewModelScope.launch {
            analyticsReporter.reportDismissed()

            smartCouponPreferencesStorage.setLastTimeSmartCouponVisible(System.currentTimeMillis())
        }
    }

    fun getCouponById(couponId: String) {
        // Blank ids are ignored, and the existing state is left untouched.
        if (couponId.isBlank()) return
        couponDetailsJob?.cancel()
        viewModelScope.launch {
            _couponDetailsState.value = _couponDetailsState.value.copy(
                couponState = CouponState.Loading,
            )
            runCatching {
                // With no selected store service, NoStoreServiceException ends the block and the
                // state becomes Error.
                val serviceSelection = serviceSelectionUseCase()
                val storeId = serviceSelection.getOrNull()?.storeService?.storeId
                    ?: throw NoStoreServiceException()

                couponDetailRepository.getCouponDetails(
                    couponId,
                    storeId,
                )
            }.onSuccess {
                // runCatching also catches cancellation, so this check stops a cancelled load from
                // writing Success or Error over a newer request.
                ensureActive()
                _couponDetailsState.value = _couponDetailsState.value.copy(
                    couponState = CouponState.Success,
                    couponDetails = it,
                )
            }.onFailure {
                ensureActive()
                _couponDetailsState.value = _couponDetailsState.value.copy(
                    couponState = CouponState.Error,
                )
            }
        }.also { couponDetailsJob = it }.invokeOnCompletion {
            relatedProductsJob?.cancel()
            relatedProductsJob = viewModelScope.launch { observeCouponDetailsRelatedProducts() }
        }
    }

    private suspend fun observeCouponDetailsRelatedProducts() {
        // If no coupon details have been loaded yet, the copy keeps couponDetails null and the
        // incoming products are dropped.
        observeCouponDetailsRelatedProductsUseCase().filterNotNull().collectLatest {
            _couponDetailsState.value = couponDetailsState.value.copy(
                couponDetails = couponDetailsState.value.couponDetails?.copy(
                    products = it.products,
                ),
            )
        }
    }

    private suspend fun observeSmartCouponRealtedProducts() {
        // Each emission replaces the whole smart coupon, and isProductAdded is true when any
        // product has a quantity above zero.
        observeSmartCouponRelatedProductsUseCase().filterNotNull().collectLatest {
            _state.value = state.value.copy(
                smartCoupon = it,
                isProductAdded = it.products.any { p -> p.quantity > 0 },
            )
        }
    }

    fun trackListView(isSmartCoupon: Boolean) {
        // Reports the current smart coupon, which is null until the first emission arrives.
        analyticsReporter.reportListView(
            _state.value.smartCoupon,
            if (isSmartCoupon) "smart-ecoupons" else "coupons-online",
        )
    }

    fun trackSearchResults() {
        analyticsReporter.reportSearchResults(_state.value.smartCoupon)
    }

    data class SmartCouponViewState(
        val smartCoupon: CouponModel? = null,
        val isProductAdded: Boolean = false,
    )

    /**
     * Builds basket params with the given quantity and snackbar display enabled.
     */
    private fun Offer.toAddToBasketParams(quantity: Int): AddOfferToBasket.AddToBasketParams {
        return AddOfferToBasket.AddToBasketParams(
            offerId = identifier,
            quantity = quantity,
            displaySnackbar = true,
        )
    }
}
