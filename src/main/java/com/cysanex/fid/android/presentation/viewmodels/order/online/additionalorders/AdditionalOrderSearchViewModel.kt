package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The basket state of the additional-order product search: the search result screen shows its
 * basket access only while the basket holds products.
 */
@HiltViewModel
class AdditionalOrderSearchViewModel @Inject constructor(
    private val basketObserveBasketUseCase: ObserveBasketUseCase,
) : ViewModel() {

    /** True while the basket holds at least one product; false until the basket is known. */
    val isBasketNotEmpty: StateFlow<Boolean> = basketObserveBasketUseCase()
        .map { basket -> basket.productCount > 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
}
