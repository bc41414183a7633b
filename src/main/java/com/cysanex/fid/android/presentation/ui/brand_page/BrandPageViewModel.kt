/*
 * Holds the brand page screen's state and loads brand data for a given id. At construction it
 * hands its coroutine scope to three injected controllers. Through delegation, it exposes the
 * product card and ad controller members as its own. Each load result replaces the single state
 * flow that the screen observes.
 */
package com.cysanex.fid.android.presentation.ui.brand_page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.utilities.GetBrandPageUseCase
import com.cysanex.fid.android.product.presentation.ui.list.compose.ProductCardController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.OneAdController
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class BrandPageViewModel @Inject constructor(
    private val getBrandPageUseCase: GetBrandPageUseCase,
    private val holder: PlpXsController,
    val productCardController: ProductCardController,
    val oneAdController: OneAdController

) : ViewModel() ,  ProductCardController by productCardController, OneAdController by oneAdController {

    private val _uiState = MutableStateFlow<BrandPageUiState>(BrandPageUiState.Loading)
    /**
     * The shared state stays active for 5 seconds after the last subscriber leaves, so a short gap
     * between observers keeps it running.
     */
    val uiState = _uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = BrandPageUiState.Loading
    )

    private var oneAdCollectionJob: Job? = null

    init {
        // Initialize the controllers with this VM's scope
        holder.init(viewModelScope)
        productCardController.init(viewModelScope)
        oneAdController.initOneAdController(viewModelScope)
    }

    fun loadBrandPage(brandId: String) {
        // The previous collection is cancelled first. If the screen loads ids A and then B, only
        // B's results reach the state.
        oneAdCollectionJob?.cancel()
        oneAdCollectionJob = viewModelScope.launch {
            _uiState.value = BrandPageUiState.Loading
            // A null flow from the use case leaves the state at Loading. Otherwise each emitted
            // result overwrites the state, so a later failure replaces an earlier success.
            getBrandPageUseCase(brandId)
                ?.collect { result ->
                    result.fold(
                        onSuccess = { brandPage ->
                            _uiState.value = BrandPageUiState.Success(brandPage)
                        },
                        onFailure = { error ->
                            error.printStackTrace()
                            _uiState.value = BrandPageUiState.Error("Failed to load brand page.")
                        }
                    )
                }
        }
    }
}
