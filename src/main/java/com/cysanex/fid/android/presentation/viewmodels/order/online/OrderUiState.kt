package com.cysanex.fid.android.presentation.viewmodels.order.online

import com.cysanex.fid.android.presentation.ui.orders.online.AdditionalOrderProduct

/** The products of one part of an order (the order or its additional order), as the ordered-products list shows them. */
internal sealed interface OrderUiState {
    object Loading : OrderUiState
    data class Error(val throwable: Throwable) : OrderUiState
    data class Success(val products: AdditionalOrderProduct) : OrderUiState
}
