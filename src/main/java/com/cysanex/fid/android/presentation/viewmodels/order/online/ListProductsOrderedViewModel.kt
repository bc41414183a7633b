package com.cysanex.fid.android.presentation.viewmodels.order.online

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.presentation.ui.orders.online.AdditionalOrderProduct
import com.cysanex.fid.android.presentation.ui.orders.online.AdditionalType
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineDetailsModelDataMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The products of an order that has an additional order: those of the part asked (the order or its
 * additional order), with its missing and replaced ones. The order is read through the use case,
 * which reads the [repository] it is given.
 */
@HiltViewModel
class ListProductsOrderedViewModel @Inject constructor(
    @Suppress("unused") private val repository: OrderOnlineRepository,
    private val orderOnlineDetailUseCase: GetOrderOnlineDetailUseCase,
    private val ordersOnlineDetailsModelDataMapper: OrdersOnlineDetailsModelDataMapper,
) : ViewModel() {

    private val _uiState = MutableStateFlow<OrderUiState>(OrderUiState.Loading)
    internal val uiState: StateFlow<OrderUiState> = _uiState.asStateFlow()

    /** A part the order does not have ends in an error. */
    fun fetchDetail(orderId: String, additionalType: AdditionalType) {
        viewModelScope.launch {
            _uiState.value = OrderUiState.Loading
            _uiState.value = orderOnlineDetailUseCase(GetOrderOnlineDetailUseCase.OrderDetailParams(orderId = orderId))
                .mapCatching { order ->
                    ordersOnlineDetailsModelDataMapper.transformProducts(order)
                        .filterIsInstance<AdditionalOrderProduct>()
                        .firstOrNull { it.type == additionalType }
                        ?: throw NoSuchElementException("Order $orderId has no $additionalType products")
                }
                .fold(onSuccess = { OrderUiState.Success(it) }, onFailure = { OrderUiState.Error(it) })
        }
    }
}
