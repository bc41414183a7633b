/*
 * Loads recommended products for a checkout screen and exposes them as a Loading, Error, EmptyList
 * or ProductList state flow. Other list behaviour comes from the injected PlpXsController by
 * delegation. On creation, the delegate and the ad controller are bound to the view model's scope
 * and analytics gets fixed labels. A fetch then starts. Each later fetch cancels the previous
 * collection, so only one upstream stream writes to the state at a time.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductConsolidateUseCase
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpXsAnalytics
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsState
import com.cysanex.fid.android.product.presentation.viewmodel.list.ProductListType
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CheckoutRecommendedProductsViewModel @Inject constructor(
    private val recommendedProductUseCase: RecommendedProductConsolidateUseCase,
    holder: PlpXsController,
    val oneAdController: OneAdController,
    val analytics: ProductPlpXsAnalytics
) : ViewModel(), PlpXsController by holder {

    private val _state = MutableStateFlow<PlpXsState>(PlpXsState.Loading)
    /**
     * This overrides the delegate's state, so consumers read this view model's flow. It starts as
     * Loading until the first result arrives.
     */
    override val state = _state.asStateFlow()

    private var job: Job? = null

    init {
        // Both controllers are tied to viewModelScope, so their coroutines are cancelled when the
        // view model is cleared.
        holder.init(viewModelScope)
        oneAdController.initOneAdController(viewModelScope)

        analytics.init(
            "checkout",
            "rien-oublie",
            ProductSourceAnalytics.RECOMMENDATION.value,
        )

        // This runs after the controllers and analytics are set up, so an emitted state never
        // reaches a controller that has not been initialised.
        fetch()
    }

    override fun fetch() {
        // Cancel any existing job before starting a new one
        job?.cancel()

        // Keeping the Job lets the next fetch cancel this collection before a new one starts.
        job = viewModelScope.launch {
            recommendedProductUseCase().collect { productList ->
                when {
                    productList.isFailure ->
                        _state.emit(PlpXsState.Error)

                    // This is checked before the success case, so a successful empty list becomes
                    // EmptyList rather than an empty ProductList.
                    productList.getOrNull()?.isEmpty() == true ->
                        _state.emit(PlpXsState.EmptyList)

                    productList.isSuccess ->
                        _state.emit(PlpXsState.ProductList(ProductListType.Products(productList.getOrNull() ?: emptyList())))
                    else -> {}
                }
            }
        }
    }
}
