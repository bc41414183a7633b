/*
 * Contract for a product list controller that exposes state, one-off events and a load-more flag,
 * plus actions for fetching, paging, favourites and basket quantity. Only onFavoriteClicked and
 * events have no default, so an implementation can leave every other member out.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.xs

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PlpXsController {
    fun init(scope: CoroutineScope) {}
    
    /**
     * The default getter builds a new flow on each read, so any implementation that keeps it
     * always reports Loading.
     */
    val state: StateFlow<PlpXsState>
        get() = MutableStateFlow(PlpXsState.Loading)
    
    fun fetch() {}
    
    fun loadMore() {}
    
    fun onFavoriteClicked(productId: String, newFavoriteState: Boolean)
    
    fun updateBasketQuantity(plpItemData: PlpItemData, tempQtyToUpdate: Int) {}
    
    val events: Flow<PlpXsEvents>
    
    /**
     * Like state, the default returns a new flow holding false on each read.
     */
    val isLoadingMore: StateFlow<Boolean>
        get() = MutableStateFlow(false)
}
