/*
 * Builds the screen state for the store currently being viewed, held in one state flow that other
 * code reads. Each store emitted by the observe use case is stored as ready and triggers three
 * loads: a rating request through nordaRio, whose listener callbacks update the review state, and
 * two concurrent suspend fetches for service pictos and fuel prices. Each load writes only its own
 * slice of the state through copy, so the slices can finish in any order without overwriting one
 * another. A newer store emission cancels the two suspend fetches.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import critizr.NordaRio
import app.util.json.ProgressListener
import com.cysanex.fid.android.cms.domain.interactors.GetStorePetrolInfoUseCase
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.interactors.service.FetchStoreServicesPictosUseCase
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for displaying physical store information.
 *
 * Features:
 * - Observes the current physical store
 * - Displays store services with icons/descriptions
 * - Fetches and displays petrol fuel prices for gas stations
 * - Integrates with Critizr SDK for ratings
 */
@HiltViewModel
class PhysicalStoreInfoViewModel @Inject constructor(
    private val observePhysicalStoreUseCase: ObservePhysicalStoreUseCase,
    private val fetchStoreServicesPictosUseCase: FetchStoreServicesPictosUseCase,
    private val getStorePetrolInfoUseCase: GetStorePetrolInfoUseCase,
    private val nordaRio: NordaRio,
) : ViewModel() {

    /**
     * With a buffered capacity, senders do not suspend until the buffer fills, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val sideEffectChannel = Channel<PhysicalStoreEvent>(Channel.BUFFERED)
    val sideEffect: Flow<PhysicalStoreEvent> = sideEffectChannel.receiveAsFlow()

    val uiState: MutableStateFlow<PhysicalStoreInfoUiState> = MutableStateFlow(PhysicalStoreInfoUiState())

    init {
        initPhysicalStoreInfo()
    }

    /**
     * Initialize store info: subscribe to physical store flow.
     */
    fun initPhysicalStoreInfo() {
        // The state is reset before collection starts, so the screen shows the store as
        // unavailable until the first emission arrives.
        uiState.update { it.copy(storeState = StoreState.StoreUnavailable) }

        viewModelScope.launch {
            observePhysicalStoreUseCase().collectLatest { store ->
                uiState.update {
                    it.copy(
                        storeState = StoreState.StoreReady(store)
                    )
                }
                // This call does not suspend and sits outside the coroutineScope, so collectLatest
                // does not cancel it; its callbacks may update reviewState after a newer store has
                // been emitted.
                loadStoreRating(store)
                // Each fetch runs in its own child coroutine, so the two run side by side; the next
                // store emission cancels both.
                coroutineScope {
                    launch {
                        fetchServicesPictos(store.storeServices ?: emptyList())
                    }
                    launch {
                        fetchPetrolInfo(store)
                    }
                }
            }
        }
    }

    private fun loadStoreRating(store: Store) {
        // A numeric id is normalised by parsing it and printing it back, so "0042" becomes "42";
        // an id that does not parse, such as "A12", is passed unchanged.
        val codeValue = store.id.toIntOrNull()?.toString() ?: store.id
        nordaRio.loadRating(
            codeValue,
            object : ProgressListener {
                // The loading state stays until onProgress reports a value; onFinish leaves the
                // review state unchanged.
                override fun onStart() {
                    uiState.update {
                        it.copy(
                            reviewState = ReviewState.ReviewLoading
                        )
                    }
                }

                override fun onProgress(value: Double) {
                    uiState.update {
                        it.copy(
                            reviewState = ReviewState.ReviewReady(value)
                        )
                    }
                }
                override fun onFinish() {}
            }
        )
    }

    fun showStoreFeedback(context: Context, storeRef: String) {
        // The listener passed here ignores every callback, so showing feedback never changes
        // uiState.
        nordaRio.showFeedback(context, NoOpCritizrCallback(), storeRef, null)
    }

    private suspend fun fetchServicesPictos(servicesList: List<StoreService>) {
        // Resetting before the request keeps services from the previous store from showing while
        // the new one loads.
        uiState.update {
            it.copy(
                servicesState = ServicesState.ServicesUnavailable
            )
        }

        fetchStoreServicesPictosUseCase(servicesList.map { it.name }).fold(
            onSuccess = { result ->
                val updatedServices = buildList {
                    // A null picto list produces an empty ServicesReady list rather than a
                    // failure. Output order follows the picto results, and a service with no
                    // matching result is left out.
                    result.servicesPictos?.forEach { pictoResult ->
                        // A picto is applied only when exactly one service carries its code
                        servicesList.singleOrNull { it.name == pictoResult.code }?.let { original ->
                            var service = original
                            // Without a picto the service keeps its original url, but its
                            // description is always replaced by the result's description.
                            pictoResult.picto?.let { picto ->
                                service = service.copy(
                                    url = picto.url
                                )
                            }
                            service = service.copy(
                                description = pictoResult.description
                            )
                            add(service)
                        }
                    }
                }
                uiState.update {
                    it.copy(
                        servicesState = ServicesState.ServicesReady(updatedServices)
                    )
                }
            },
            onFailure = {
                uiState.update {
                    it.copy(
                        servicesState = ServicesState.ServicesUnavailable
                    )
                }
            }
        )
    }

    private suspend fun fetchPetrolInfo(store: Store) {
        // Only the first service with a non-blank id is used. For ids "", "12" the request uses
        // 12, while for "abc", "12" parsing gives null and the search stops there, so petrol is
        // marked unavailable.
        val storeId = store.storeServices.firstOrNull { it.id.isNotBlank() }?.id?.toIntOrNull()
        if (storeId == null) {
            uiState.update { it.copy(petrolState = PetrolState.PetrolNotAvailable) }
            return
        }
        getStorePetrolInfoUseCase(
            GetStorePetrolInfoUseCase.Params(storeId = storeId)
        ).mapCatching { petrol ->
            val fuelPrices = petrol.gasStation?.fuelPrices ?: throw Exception()
            uiState.update { it.copy(petrolState = PetrolState.PetrolReady(fuelPrices)) }
        }.onFailure {
            // Any failure, whether from the use case or from missing prices, gives the same
            // not-available state.
            uiState.update {
                it.copy(petrolState = PetrolState.PetrolNotAvailable)
            }
        }
    }

    internal class NoOpCritizrCallback : ProgressListener {
        override fun onStart() {}
        override fun onProgress(value: Double) {}
        override fun onFinish() {}
    }
}
