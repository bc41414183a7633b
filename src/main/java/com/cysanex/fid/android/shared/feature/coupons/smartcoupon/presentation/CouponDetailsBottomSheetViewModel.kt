/*
 * Backs a coupon details bottom sheet with two separate state flows: one for a smart coupon, fed
 * by a related-products stream started in init, and one for a regular coupon loaded by id. Loading
 * a coupon resolves the selected store service first, then fetches the details. When that load
 * finishes, a fresh collector merges related products into the loaded details. Basket and
 * shopping-list actions call use cases and send analytics, and a successful basket update
 * recomputes the smart coupon's added flag.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.PageType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.category.getCategoryId
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.extensions.toShoppingListParam
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.feature.coupons.CouponAnalyticsReporter
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.SmartCouponPreferencesStorage
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveCouponDetailsRelatedProductsUseCase
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveSmartCouponRelatedProductsUseCase
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository
import com.cysanex.fid.android.shared.io.NoStoreServiceException
import com.cysanex.fid.android.shared_core.util.DebugTracer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class CouponDetailsBottomSheetViewModel @Inject constructor(
    private val couponDetailRepository: CouponDetailRepository,
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    private val observeCouponDetailsRelatedProductsUseCase: ObserveCouponDetailsRelatedProductsUseCase,
    private val observeSmartCouponRelatedProductsUseCase: ObserveSmartCouponRelatedProductsUseCase,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val smartCouponPreferencesStorage: SmartCouponPreferencesStorage,
    private val analyticsReporter: CouponAnalyticsReporter,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
) : BaseViewModel() {

    /**
     * isProductAdded is true when at least one of the smart coupon's products has a quantity above
     * zero.
     */
    data class SmartCouponViewState(
        val smartCoupon: CouponModel? = null,
        val isProductAdded: Boolean = false
    )

    private val _smartCouponViewState = MutableStateFlow(SmartCouponViewState())
    val smartCouponViewStateState: StateFlow<SmartCouponViewState> = _smartCouponViewState.asStateFlow()

    private val _couponState = MutableStateFlow(CouponDetailsViewState())
    val couponState: StateFlow<CouponDetailsViewState> = _couponState.asStateFlow()

    /**
     * Kept so each getCouponById call can cancel the previous related-products collector before it
     * starts a new one; without this, repeated loads would leave several collectors writing into
     * couponState.
     */
    private var couponDetailsRelatedProductsJob: Job? = null

    /**
     * The smart coupon observer lives as long as viewModelScope; the surrounding coroutineScope
     * only returns once that child finishes collecting.
     */
    init {
        viewModelScope.launch {
            coroutineScope {
                launch { observeSmartCouponRealtedProducts() }
            }
        }
    }

    /**
     * Null emissions are skipped. If couponDetails is still null, for example after a failed
     * fetch, the safe-call copy leaves it null and the emitted products are dropped.
     */
    private suspend fun observeCouponDetailsRelatedProducts() {
        observeCouponDetailsRelatedProductsUseCase().filterNotNull().collectLatest { relatedProducts ->
            _couponState.value = couponState.value.copy(
                couponDetails = couponState.value.couponDetails?.copy(
                    products = relatedProducts.products
                )
            )
        }
    }

    /**
     * Each non-null emission replaces the whole smart coupon and recomputes the flag: quantities 0
     * and 2 give true, while all zeros or a null product list give false.
     */
    private suspend fun observeSmartCouponRealtedProducts() {
        observeSmartCouponRelatedProductsUseCase().filterNotNull().collectLatest { relatedProducts ->
            _smartCouponViewState.value = smartCouponViewStateState.value.copy(
                smartCoupon = relatedProducts,
                isProductAdded = relatedProducts.products?.any { it.quantity > 0 } == true
            )
        }
    }

    /**
     * Basket params are keyed by the offer's GTIN and carry the new absolute quantity, not a
     * delta, tagged with PageType.Promotion and an optional category.
     */
    private fun Offer.toParam(quantity: Int, categoryId: String? = null) =
        UpdateBasketContentUseCase.Params(id.gtin.value, quantity, true, PageType.Promotion, category = categoryId)

    fun getCouponById(couponId: String) {
        // A blank id returns at once and leaves the state untouched.
        if (couponId.isBlank()) return
        viewModelScope.launch {
            _couponState.value = couponState.value.copy(couponState = CouponDetailsState.Loading.INSTANCE)
            runCatching {
                // A failed lookup and a missing facilityServiceId both end in an exception, which
                // the runCatching turns into the Error state.
                val selectedServiceId = serviceSelectionUseCase.invoke()
                    .getOrNull()
                    ?.storeService?.facilityServiceId
                    ?: throw NoStoreServiceException()
                val couponDetails = couponDetailRepository.fetchCouponById(couponId, selectedServiceId)
                _couponState.value =
                    couponState.value.copy(couponState = CouponDetailsState.Success.INSTANCE, couponDetails = couponDetails)
            }.onFailure {
                _couponState.value = couponState.value.copy(couponState = CouponDetailsState.Error.INSTANCE)
            }
        }.invokeOnCompletion {
            // Related products are observed once the coupon request has finished
            couponDetailsRelatedProductsJob?.cancel()
            // The completion handler runs after success, failure or cancellation, so related
            // products are observed even when the coupon failed to load.
            couponDetailsRelatedProductsJob = viewModelScope.launch {
                observeCouponDetailsRelatedProducts()
            }
        }
    }

    fun addToBasket(
        product: ProductPlp,
        position: Int,
        oldQuantity: Int,
        newQuantity: Int,
        isSmartCoupon: Boolean
    ) {
        // Only the first offer is used. With no offer, nothing is sent to the basket, but the
        // analytics below still fire.
        val offer = product.offers.firstOrNull()
        viewModelScope.launch {
            if (offer == null) return@launch
            val params = offer.toParam(newQuantity, product.category?.getCategoryId())
            val result = updateBasketContentUseCase(params)
            // isAdded is read from smart coupon products already in state, which this method does
            // not change, so it reflects only quantities the related-products stream has
            // delivered.
            if (result.isSuccess && isSmartCoupon) {
                val isAdded = smartCouponViewStateState.value.smartCoupon?.products
                    ?.any { it.quantity > 0 } == true
                _smartCouponViewState.value = smartCouponViewStateState.value.copy(
                    isProductAdded = isAdded
                )
            }
            // Basket failures are only logged; no state change follows.
            result.exceptionOrNull()?.let { DebugTracer.error("Error while adding product to basket: $it") }
        }

        // Analytics are sent at once, before the basket call completes and whatever its result.
        // Equal old and new quantities count as a removal.
        if (newQuantity > oldQuantity) {
            analyticsReporter.sendEventAddToBasket(product, position, newQuantity)
        } else {
            analyticsReporter.sendEventRemoveFromBasket(product, position, newQuantity)
        }
    }

    /**
     * The action is chosen by the isInShoppingList value passed in. Analytics positions are
     * 1-based, so index 0 is reported as 1.
     */
    fun clickOnShoppingList(isSmartCoupon: Boolean, product: PlpItemData, position: Int) {
        viewModelScope.launch {
            val eventOrigin = if (isSmartCoupon) "smart-ecoupons" else "coupons-online"
            if (product.isInShoppingList) {
                removeProductFromShoppingListUseCase(product.productPlp.toShoppingListParam())
                analyticsReporter.sendEventRemoveFromWishlist(
                    eventOrigin,
                    product.productPlp,
                    position + 1
                )
            } else {
                addProductToShoppingListUseCase(product.productPlp.toShoppingListParam())
                analyticsReporter.sendEventAddToWishlist(
                    eventOrigin,
                    product.productPlp,
                    position + 1
                )
            }
        }
    }

    fun dontShowForOneHourClicked() {
        viewModelScope.launch {
            analyticsReporter.sendCATEvent()
            // Stores the current epoch time in milliseconds; readers of this preference decide how
            // long the smart coupon stays hidden.
            smartCouponPreferencesStorage.setLastTimeSmartCouponVisible(System.currentTimeMillis())
        }
    }

    fun sendScreenEvent(isSmartCoupon: Boolean) {
        val eventOrigin = if (isSmartCoupon) "smart-ecoupons" else "coupons-online"
        // Reports the current smart coupon from state, which may be null, whichever origin is
        // passed.
        analyticsReporter.trackScreenEvent(smartCouponViewStateState.value.smartCoupon, eventOrigin)
    }

    fun sendViewItemsEvent() {
        // Also reads the smart coupon state, so it reports null until the related-products stream
        // has emitted.
        analyticsReporter.sendViewItemsEvent(smartCouponViewStateState.value.smartCoupon)
    }
}
