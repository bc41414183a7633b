/*
 * Loads a CMS editorial by id and exposes it to the UI as one state flow, together with a product
 * flow for each of its product list blocks and the user's connection status. Controller and
 * analytics members are delegated to the injected objects. Init starts the controller on this view
 * model's scope and begins observing account info. A load first resolves the service selection,
 * then fetches the editorial for that store, then builds the product flows. A failed step or a
 * missing editorial ends in the error state.
 */
package com.cysanex.fid.android.cms.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.plp.model.FeedItem
import com.cysanex.fid.android.cms.domain.interactors.GetMobileEditorialUseCase
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.cms.presentation.analytics.MobileEditorialAnalytics
import com.cysanex.fid.android.domain.interactors.product.GetConsolidatedPlpFlowUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.product.presentation.ui.list.compose.xs.PlpXsController
import com.cysanex.fid.android.shared.extension.serviceRef
import com.cysanex.fid.android.shared.extension.storeRef
import com.cysanex.fid.android.shared.paging.PagingEventEmitter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Calls to PlpXsController and MobileEditorialAnalytics members on this view model are forwarded
 * to holder and analytics.
 */
@HiltViewModel
class MobileEditorialViewModel @Inject constructor(
    private val getMobileEditorialUseCase: GetMobileEditorialUseCase,
    private val getConsolidatedPlpFlowUseCase: GetConsolidatedPlpFlowUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val observeAccountInfoUseCase: ObserveAccountInfoUseCase,
    holder: PlpXsController,
    analytics: MobileEditorialAnalytics
) : ViewModel(),
    PlpXsController by holder,
    MobileEditorialAnalytics by analytics {

    /**
     * Every write uses update, so the account observer and a running load each change only their
     * own fields without overwriting the other's.
     */
    private val _viewState = MutableStateFlow(ViewState())
    val viewState = _viewState.asStateFlow()

    init {
        // Passes this view model's scope to the controller, so coroutines it launches there are
        // cancelled when the view model is cleared.
        holder.init(viewModelScope)
        observeUserInfo()
    }

    private fun observeUserInfo() {
        viewModelScope.launch {
            // Repeated equal account values are skipped, and isConnected is true whenever the
            // emitted account info is non-null.
            observeAccountInfoUseCase().distinctUntilChanged().collectLatest { value ->
                _viewState.update { it.copy(isConnected = value != null) }
            }
        }
    }

    /**
     * Each call launches a new coroutine and first resets the editorial state to Loading.
     */
    fun loadMobileEditorial(id: String) {
        viewModelScope.launch {
            _viewState.update { it.copy(editorialState = MobileEditorialState.Loading) }

            // The service selection must come first: its storeRef scopes the editorial fetch and
            // its serviceRef scopes every product query.
            getServiceSelectionUseCase()
                .onSuccess { serviceSelection ->
                    val storeRef = serviceSelection.storeRef

                    getMobileEditorialUseCase(storeRef, id)
                        .onSuccess { mobileEditorial ->
                            if (mobileEditorial == null) {
                                // A successful fetch that returns no editorial is treated the same
                                // as a failure.
                                _viewState.update { it.copy(editorialState = MobileEditorialState.Error) }
                            } else {
                                val productFlows = mutableMapOf<String, Flow<List<FeedItem.ProductModel>>>()
                                // One emitter is shared by every product flow built below, so each
                                // paging event reaches all of the editorial's product lists.
                                val pagingEventEmitter = PagingEventEmitter().apply {
                                    onGetItem(0) // Start paging
                                }

                                mobileEditorial.blocks.forEach { block ->
                                    if (block is CmsEditorialBlock.ProductListAppBlock) {
                                        // Blocks without a queryId get no flow, and a repeated
                                        // queryId replaces the earlier block's flow in the map.
                                        block.queryId?.let { queryId ->
                                            val query = ProductListParam.Query(
                                                serviceSelection.serviceRef,
                                                queryId
                                            )
                                            // The flow is only built and stored here, and its
                                            // results are not collected in this view model.
                                            val productFlow = getConsolidatedPlpFlowUseCase(
                                                query,
                                                null,
                                                pagingEventEmitter.eventFlow
                                            )

                                            // Map PlpItemData to ProductModel
                                            productFlows[queryId] = productFlow.map { pagingData ->
                                                pagingData.list
                                                    .filterIsInstance<PlpItemData>()
                                                    .map { FeedItem.ProductModel(it) }
                                            }
                                        }
                                    }
                                }

                                // The title falls back to an empty string when there are no blocks
                                // or the first block has no title.
                                val title = mobileEditorial.blocks.firstOrNull()?.title ?: ""

                                // Success, the flows, the title and isServiceSet, which is true
                                // when storeService is non-null, are written in one update, so the
                                // UI never sees only part of them.
                                _viewState.update {
                                    it.copy(
                                        editorialState = MobileEditorialState.Success(mobileEditorial),
                                        queryProductsFlowMap = productFlows,
                                        isServiceSet = serviceSelection.storeService != null,
                                        title = title
                                    )
                                }
                            }
                        }
                        .onFailure {
                            _viewState.update { it.copy(editorialState = MobileEditorialState.Error) }
                        }
                }
                .onFailure {
                    // If the service selection fails, no editorial fetch is attempted.
                    _viewState.update { it.copy(editorialState = MobileEditorialState.Error) }
                }
        }
    }
}
