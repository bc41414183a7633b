/*
 * Collects paged feed results for one source and keeps the latest non-empty page on the view
 * model. It then publishes an empty-list state or a product list state, and after a list it
 * requests quick access filters.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import app.plp.model.FeedItem
import kotlinx.coroutines.flow.FlowCollector
import pagination.PagedResult

class ProductFlowCollector(
    private val viewModel: PlpViewModel,
    private val source: ProductListSource
) : FlowCollector<PagedResult<FeedItem>> {

    override suspend fun emit(value: PagedResult<FeedItem>) {
        handleProductResult(value)
    }

    private suspend fun handleProductResult(value: PagedResult<FeedItem>) {
        // When handlePagingState reports the result as handled, nothing else is updated.
        if (viewModel.handlePagingState(source, value)) {
            return
        }

        val items = viewModel.productsBySource[source]

        // EmptyList needs an existing, empty cache entry and an empty page. With no cache entry,
        // the code publishes a ProductList with no items instead.
        if (items != null && items.isEmpty() && value.items.isEmpty()) {
            viewModel.publishViewState(PlpViewModel.State.EmptyList)
        } else {
            // An empty page keeps the items cached earlier rather than clearing them.
            if (value.items.isNotEmpty()) {
                viewModel.productsBySource[source] = value.items
            }

            viewModel.loadingFlow.value = value.loadState == PagedResult.LoadStatus.Loading

            viewModel.publishViewState(
                PlpViewModel.State.ProductList(
                    source = source,
                    items = viewModel.productsBySource[source] ?: emptyList(),
                    isLoading = value.loadState == PagedResult.LoadStatus.Loading,
                    totalCount = value.totalCount ?: 0,
                    totalFilters = value.totalFilters ?: 0
                )
            )

            viewModel.requestQuickAccessFilters(source)
        }
    }
}
