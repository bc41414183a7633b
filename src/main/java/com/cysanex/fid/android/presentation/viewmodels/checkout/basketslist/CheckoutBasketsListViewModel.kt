/*
 * Backs a checkout baskets list screen by exposing the basket loading state, a connected-user
 * flag, a no-online-orders flag, a remote-config toggle and one-shot events as flows. The init
 * block reads the remote-config toggle once, while the screen has to call checkUserConnection and
 * getBasketsList itself to fill the other values. In getBasketsList, any events are sent before
 * Success is published, so a collector receives the marketplace or navigation event ahead of the
 * list.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetBasketsListUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus
import com.cysanex.fid.android.domain.interactors.basket.SuspendBooleanProvider
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import resource.Resource
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetStoreServiceTypeSelectedUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class CheckoutBasketsListViewModel @Inject constructor(
    private val getBasketsListUseCase: GetBasketsListUseCase,
    private val hasMarketPlaceBasketUseCase: SuspendBooleanProvider,
    private val getOrderOnlineListUseCase: GetOrderOnlineListUseCase,
    private val getTotalBasketNumberUseCase: BookingStatus,
    private val getStoreServiceTypeSelectedUseCase: GetStoreServiceTypeSelectedUseCase,
    private val isUserConnectedUseCase: IsUserConnectedUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase
) : ViewModel() {

    /**
     * Starts as Idle, and each getBasketsList call moves it to Loading and then to either Error or
     * Success.
     */
    private val _state = MutableStateFlow<Resource<List<Basket>>>(Resource.Idle)
    val state: StateFlow<Resource<List<Basket>>> = _state.asStateFlow()

    private val _userConnected = MutableStateFlow(false)
    val userConnected: StateFlow<Boolean> = _userConnected.asStateFlow()

    private val _noOnlineOrders = MutableStateFlow(false)
    val noOnlineOrders: StateFlow<Boolean> = _noOnlineOrders.asStateFlow()

    private val _checkoutFastAlEnabled = MutableStateFlow(false)
    val checkoutFastAlEnabled: StateFlow<Boolean> = _checkoutFastAlEnabled.asStateFlow()

    /**
     * With a buffer of one, a second send suspends until the first event is collected, which can
     * hold getBasketsList back before it publishes Success. Because the channel is read through
     * receiveAsFlow, each event goes to only one collector.
     */
    private val _events = Channel<BasketsListEvent>(1)
    val events: Flow<BasketsListEvent> = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            // A failed config read resolves to false, so the flag stays off.
            _checkoutFastAlEnabled.value = checkRemoteConfigUseCase.invoke(
                RemoteConfigEnabledUseCase.RemoteConfigParams(
                    tag = RemoteConfigTag.CheckoutFastAl
                )
            ).getOrDefault(false)
        }
    }

    fun checkUserConnection() {
        viewModelScope.launch {
            isUserConnectedUseCase.invoke().let { result ->
                _userConnected.value = result.isSuccess
                // Online orders are fetched only for a connected user. If that fetch fails,
                // noOnlineOrders keeps its previous value, which is false until a fetch succeeds.
                if (result.isSuccess) {
                    getOrderOnlineListUseCase.invoke(GetOrderOnlineListUseCase.OrderListParams()).onSuccess {
                        _noOnlineOrders.value = it.orders.isEmpty()
                    }
                }
            }
        }
    }

    fun isBasketAvailable(): Boolean = getTotalBasketNumberUseCase.isAvailable()

    fun getBasketsList() {
        viewModelScope.launch {
            _state.value = Resource.Loading
            getBasketsListUseCase().onFailure { exception ->
                _state.value = Resource.Error(exception)
            }.onSuccess { basketList ->
                if (hasMarketPlaceBasketUseCase()) {
                    // This is sent before the single-basket check, so both events can be queued
                    // from one load.
                    _events.send(BasketsListEvent.MarketPlaceDetected)
                }
                // Navigate straight to the detail when exactly one basket holds products
                with(basketList.filterNot { basket -> basket.productCount <= 0 }) {
                    // For product counts [0, 3, -1], the filter leaves one basket and navigation
                    // fires. For [2, 5], both baskets remain and no event is sent.
                    if (this.size == 1) {
                        with(first()) {
                            _events.send(
                                BasketsListEvent.NavigateToBasketDetail(
                                    basketType = type,
                                    referenceId = reference.id,
                                    isBasketFullNonFood = isEntirelyNonFood
                                )
                            )
                        }
                    }
                }
                // Success carries the unfiltered list, including baskets with zero or negative
                // product counts.
                _state.value = Resource.Success(basketList)
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until the selection is read, and that thread is the
     * main thread when this is called from the UI.
     */
    fun getStoreServiceType(): StoreServiceType? = runBlocking {
        getStoreServiceTypeSelectedUseCase.getSelectedStoreServiceSelectionType()
    }
}
