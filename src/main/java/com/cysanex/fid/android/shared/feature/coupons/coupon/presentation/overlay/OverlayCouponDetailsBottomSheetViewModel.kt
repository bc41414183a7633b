/*
 * Holds the state of a coupon details sheet, seeded from the saved navigation arguments, and
 * updates it from coroutines in viewModelScope. The card status change and the details load each
 * write a Loading, then a Success or Error, into their own part of the state, and the
 * related-products stream collected from init replaces the products inside whatever details are
 * loaded. Basket and shopping-list calls are launched without touching the state; only analytics
 * follow them. getCouponDetails needs a selected store service, or it ends in Error.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.PageType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.category.getCategoryId
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.extensions.toShoppingListParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.shared.feature.coupons.CouponAnalyticsReporter
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore.HiddenCouponsDataStore
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.UpdateCouponDetailsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.nav.selectedCoupon
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveCouponDetailsRelatedProductsUseCase
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.CouponDetailsState
import com.cysanex.fid.android.shared.io.NoStoreServiceException
import com.cysanex.fid.android.shared.type.ResultState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The coupon details sheet opened over a coupon list: the coupon, its store type and whether the
 * store is the selected one come from the sheet's arguments ("selectedCoupon", "storeType",
 * "isSelectedStore"). The coupon is loaded on (or unloaded from) the card, and its products are
 * read for the selected service, added to the basket or to the shopping list.
 */
@HiltViewModel
class OverlayCouponDetailsBottomSheetViewModel @Inject constructor(
    private val updateCouponDetailsUseCase: UpdateCouponDetailsUseCase,
    private val hiddenCouponsDataStore: HiddenCouponsDataStore,
    private val couponDetailRepository: CouponDetailRepository,
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    private val observeCouponDetailsRelatedProductsUseCase: ObserveCouponDetailsRelatedProductsUseCase,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val analyticsReporter: CouponAnalyticsReporter,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * A missing argument falls back to MARKET for the store type and false for isSelectedStore.
     */
    private val _state = MutableStateFlow(
        OverlayCouponDetailsBottomState(
            couponModel = savedStateHandle.selectedCoupon,
            storeType = savedStateHandle.get<StoreType>("storeType") ?: StoreType.MARKET,
            isSelectedStore = savedStateHandle.get<Boolean>("isSelectedStore") ?: false,
        )
    )
    /**
     * Read-only view of the state; every change goes through _state.update so concurrent
     * coroutines don't overwrite each other.
     */
    val state: StateFlow<OverlayCouponDetailsBottomState> = _state.asStateFlow()

    /**
     * Collected for the view model's whole life, with null emissions dropped. While no details are
     * loaded, couponDetails?.copy leaves it null, so those products are not kept.
     */
    init {
        viewModelScope.launch {
            // Products read by the related-products use case replace those of the loaded details
            observeCouponDetailsRelatedProductsUseCase().filterNotNull().collect { relatedProducts ->
                _state.update { state ->
                    state.copy(
                        couponDetailsViewState = state.couponDetailsViewState.copy(
                            couponDetails = state.couponDetailsViewState.couponDetails?.copy(products = relatedProducts.products)
                        )
                    )
                }
            }
        }
    }

    /** Loads the coupon on the card, or unloads it when it is loaded; the answer's status is kept. */
    fun editCouponStatus(status: String) {
        // Read before the launch, so the call uses the coupon as it was at the click.
        val coupon = state.value.couponModel
        viewModelScope.launch {
            // Only couponDetailsStatus changes here; the details view state is left alone.
            _state.update { it.copy(couponDetailsStatus = ResultState.Loading) }
            // The request carries the wanted status with the coupon's gcn and validity start date.
            updateCouponDetailsUseCase(UpdateCouponDetailsUseCase.Param(status, coupon.gcn, coupon.validityStartDate))
                .onSuccess { newStatus ->
                    _state.update {
                        // The returned status goes into couponModel, so later reads of the coupon
                        // see the new one.
                        it.copy(couponDetailsStatus = ResultState.Success(Unit), couponModel = it.couponModel.copy(status = newStatus))
                    }
                }
                .onFailure { error -> _state.update { it.copy(couponDetailsStatus = ResultState.Error(error)) } }
        }
    }

    /** The coupon's details and products for the selected service; without a service, Error. */
    fun getCouponDetails() {
        // Each call launches its own load; nothing cancels an earlier one.
        viewModelScope.launch {
            // Loading keeps any details already held, because copy changes only couponState.
            _state.update { it.copy(couponDetailsViewState = it.couponDetailsViewState.copy(couponState = CouponDetailsState.Loading.INSTANCE)) }
            // runCatching turns a missing service and any fetch failure alike into the onFailure
            // branch.
            runCatching {
                // Null at any step (no result, no store service) throws NoStoreServiceException,
                // which ends in Error without a fetch.
                val selectedServiceId = serviceSelectionUseCase.invoke().getOrNull()?.storeService?.facilityServiceId
                    ?: throw NoStoreServiceException()
                // Uses the coupon's gcn as held now, which may already carry a status changed by
                // editCouponStatus.
                couponDetailRepository.fetchCouponById(state.value.couponModel.gcn, selectedServiceId)
            }.onSuccess { couponDetails ->
                _state.update {
                    // Success replaces the details, products included, until the related-products
                    // stream sends its own.
                    it.copy(couponDetailsViewState = it.couponDetailsViewState.copy(couponState = CouponDetailsState.Success.INSTANCE, couponDetails = couponDetails))
                }
            }.onFailure {
                // Error keeps the previous details and changes only couponState.
                _state.update { it.copy(couponDetailsViewState = it.couponDetailsViewState.copy(couponState = CouponDetailsState.Error.INSTANCE)) }
            }
        }
    }

    /**
     * No state change: the basket update is launched, and analytics are sent right away without
     * waiting for its result.
     */
    fun addToBasket(product: ProductPlp, position: Int, oldQuantity: Int, newQuantity: Int) {
        // A product without an offer has no gtin to send, so nothing happens, analytics included.
        val offer = product.offers.firstOrNull() ?: return
        viewModelScope.launch {
            // Sends the new quantity, not the difference, with PageType.Promotion and the
            // product's category id when it has one.
            updateBasketContentUseCase(
                UpdateBasketContentUseCase.Params(offer.id.gtin.value, newQuantity, true, PageType.Promotion, category = product.category?.getCategoryId())
            )
        }
        // With an old quantity of 1 and a new one of 2, the add event is sent; from 2 to 1, the
        // remove event.
        if (newQuantity > oldQuantity) {
            analyticsReporter.sendEventAddToBasket(product, position, newQuantity)
        } else {
            analyticsReporter.sendEventRemoveFromBasket(product, position, newQuantity)
        }
    }

    /**
     * Toggles the product in the shopping list according to the flag the item carries, not a state
     * held here.
     */
    fun clickOnShoppingList(product: PlpItemData, position: Int) {
        viewModelScope.launch {
            // Decided by the flag the UI passed, so a stale item could take the wrong branch.
            if (product.isInShoppingList) {
                removeProductFromShoppingListUseCase(product.productPlp.toShoppingListParam())
                // Analytics positions are one-based: position 0 is sent as 1.
                analyticsReporter.sendEventRemoveFromWishlist("coupons-online", product.productPlp, position + 1)
            } else {
                // Adding mirrors removal: the same parameter mapping, the same "coupons-online"
                // label and the same one-based position.
                addProductToShoppingListUseCase(product.productPlp.toShoppingListParam())
                analyticsReporter.sendEventAddToWishlist("coupons-online", product.productPlp, position + 1)
            }
        }
    }
}
