/*
 * Loads one product for a light product-detail screen and exposes it as UI state. Navigation args
 * come from CatalogsArgsRepository, looked up by an id taken from SavedStateHandle. getProduct
 * first tries a light product cached for the EAN; otherwise it resolves a facility service id from
 * the store type and calls the product-details use case. Each outcome goes into a private
 * ResultState flow that is mapped into CatalogsProductDetailsLightModel, and a failed product call
 * also emits a one-shot side effect. A separate collector keeps the favorite products count
 * current for the ViewModel's lifetime.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetFacilitiesIdServiceUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.GetFavoriteProductsCountUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductResponse
import com.cysanex.fid.android.domain.models.product.RetailLightProduct
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.shared.type.ResultState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CatalogsProductDetailsLightViewModel @Inject constructor(
    private val getCatalogsProductDetailsUseCase: GetCatalogsProductDetailsUseCase,
    private val catalogsGetFacilitiesIdServiceUseCase: CatalogsGetFacilitiesIdServiceUseCase,
    private val catalogsArgsRepository: CatalogsArgsRepository,
    private val getFavoriteProductsCountUseCase: GetFavoriteProductsCountUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Throws IllegalStateException when the saved state has no value under this key, so the
     * ViewModel cannot be created without it.
     */
    private val catalogArgsId: String = checkNotNull(savedStateHandle["catalog_pdp_args"])
    /**
     * A null lookup or a different args subtype falls back to a default PdpArgs. getProduct reads
     * this var each time it runs, so a replaced value is used on the next call.
     */
    var args: CatalogsGraphArgs.PdpArgs = (catalogsArgsRepository.getArgs(catalogArgsId) as? CatalogsGraphArgs.PdpArgs) ?: CatalogsGraphArgs.PdpArgs()

    private val _retailLightProductState = MutableStateFlow<ResultState<RetailLightProduct>>(ResultState.Uninitialized)
    /**
     * Eagerly starts mapping at creation, so every ResultState change is turned into a model even
     * before the UI collects.
     */
    val state: StateFlow<CatalogsProductDetailsLightModel> = _retailLightProductState
        .map { CatalogsProductDetailsLightModel(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CatalogsProductDetailsLightModel())

    /**
     * The buffered channel holds side effects sent while nothing collects, and each one reaches
     * only one collector.
     */
    private val _sideEffect = Channel<CatalogsProductDetailsLightSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<CatalogsProductDetailsLightSideEffect> = _sideEffect.receiveAsFlow()
    
    private val _favoriteCount = MutableStateFlow(0)
    val favoriteCount: StateFlow<Int> = _favoriteCount.asStateFlow()

    /**
     * Both jobs run in viewModelScope and are cancelled when the ViewModel is cleared.
     */
    init {
        getProduct()
        viewModelScope.launch {
            getFavoriteProductsCountUseCase().collect {
                _favoriteCount.value = it
            }
        }
    }

    fun getProduct() {
        viewModelScope.launch {
            // Loading is set before the cache check, so a retry shows loading again even when the
            // cache then answers at once.
            _retailLightProductState.update { ResultState.Loading }

            // A light product already cached for this EAN is shown without a network call
            val light = args.productEan?.let { catalogsArgsRepository.getLightProduct(it) }
            if (light != null) {
                _retailLightProductState.update { ResultState.Success(light) }
                return@launch
            }

            // A failed facility lookup becomes null here and ends in an Error state with no side
            // effect.
            val facilityServiceId = catalogsGetFacilitiesIdServiceUseCase(args.storeType).getOrNull()
            val productEan = args.productEan
            if (facilityServiceId == null || productEan == null) {
                _retailLightProductState.update { ResultState.Error(Throwable()) }
                return@launch
            }

            val params = GetCatalogsProductDetailsUseCase.Param(
                Gtin(productEan),
                FacilityServiceId(facilityServiceId),
                args.isFromDrive,
            )

            getCatalogsProductDetailsUseCase(params)
                .onFailure { error ->
                    _retailLightProductState.update { ResultState.Error(error) }
                    // With a full buffer, send suspends this coroutine until the UI receives.
                    _sideEffect.send(CatalogsProductDetailsLightSideEffect.Error(error))
                }.onSuccess { response ->
                    if (response is ProductResponse.LightProduct) {
                        _retailLightProductState.update { ResultState.Success(response.retailProduct) }
                    } else {
                        // A non-light response only sets the Error state and sends no side effect.
                        _retailLightProductState.update { ResultState.Error(Throwable("Only light products supported in this view")) }
                    }
                }
        }
    }
}
