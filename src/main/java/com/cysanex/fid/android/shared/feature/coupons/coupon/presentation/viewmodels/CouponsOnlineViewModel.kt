/*
 * Drives an online coupons screen through three outputs: a screen state flow, a one-shot event
 * stream and a banner visibility flag. At construction it starts watching account info, sending a
 * disconnect event on a null value, and reads a remote config flag for the alert banner.
 * getOnlineCoupons restarts a collector over the service selection, and each selection triggers a
 * coupon fetch. The result and the selection are then mapped to an unset-service, success, empty
 * or failure state. The service label comes from the store name for Drive, otherwise from the
 * cached delivery address.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.account.extension.getDeliveryAddress
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.CouponsOnlineDomain
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsOnlineUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponsOnlineUiModel
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CouponsOnlineViewModel @Inject constructor(
    private val getCouponsOnlineUseCase: GetCouponsOnlineUseCase,
    private val observeServiceSelectionUseCase: ObserveServiceSelectionUseCase,
    private val observeAccountInfoUseCase: ObserveAccountInfoUseCase,
    private val getLocalCachedUserInfoUseCase: GetCachedUserInfoUseCase,
    private val remoteConfig: CheckRemoteConfigUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow<CouponsOnlineUiState>(CouponsOnlineUiState.Loading)
    val state = _state.asStateFlow()

    /**
     * With a buffered channel, send suspends only once the buffer is full, and receiveAsFlow hands
     * each event to a single collector, so events are not replayed to later subscribers.
     */
    private val _events = Channel<CouponsOnlineEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Stays false until the remote config lookup answers, so the banner is hidden by default.
     */
    private val _displayBanner = MutableStateFlow(false)
    val displayBanner = _displayBanner.asStateFlow()

    init {
        observeUserInfo()
        getCouponsOnlineAlertBanner()
    }

    private fun getCouponsOnlineAlertBanner() =
        viewModelScope.launch {
            val params = CheckRemoteConfigUseCase.Params(
                tag = RemoteConfigTag.OnlineCouponsAlertBanner
            )
            // A failed lookup falls back to false through getOrDefault, which keeps the banner
            // hidden.
            _displayBanner.value = remoteConfig(params).getOrDefault(false)
        }

    /**
     * For any type other than Drive, the label is built from the cached delivery address, for
     * example "12 Main St, 75001 Paris". A missing store name, user or address yields an empty
     * string through orEmpty.
     */
    private suspend fun getServiceName(serviceSelection: ServiceSelection): String = when {
        serviceSelection.storeService?.storeServiceType == StoreServiceType.Drive ->
            serviceSelection.store?.name
        else -> {
            val userInfo = getLocalCachedUserInfoUseCase()
            userInfo?.getDeliveryAddress()?.let { address ->
                "${address.formatAddress()}, ${address.postcode} ${address.city}"
            }
        }
    }.orEmpty()

    /**
     * Only an empty store name counts here; a null store or a null name does not by itself make
     * the store unset. A missing storeService or an H1h3 type does.
     */
    private fun isStoreUnset(selection: ServiceSelection) = when {
        selection.store?.name?.isEmpty() == true ||
                selection.storeService == null ||
                selection.storeService?.storeServiceType == StoreServiceType.H1h3 -> true

        else -> false
    }

    private fun observeUserInfo() {
        viewModelScope.launch {
            // collectLatest cancels a pending send when a newer account value arrives.
            observeAccountInfoUseCase().collectLatest {
                // Non-null account values are ignored; only null sends the disconnect event.
                it ?: _events.send(CouponsOnlineEvent.OnErrorUserDisconnected.INSTANCE)
            }
        }
    }

    private fun CouponsOnlineDomain.toCouponsOnlineUiModel() = CouponsOnlineUiModel(
        couponsOnline = couponsOnline,
        couponsExpiringSoonCount = couponsExpiringSoonCount,
        couponsSavingAmount = couponsSavingAmount
    )

    /**
     * The banner is checked only once, from init, so after dismissal it stays hidden for the life
     * of this view model.
     */
    fun dismissBanner() {
        _displayBanner.value = false
    }

    /**
     * Keeps the running selection collector so that the next getOnlineCoupons call can cancel it
     * before starting another.
     */
    private var onlineCouponsJob: Job? = null

    fun getOnlineCoupons() {
        _state.value = CouponsOnlineUiState.Loading

        onlineCouponsJob?.cancel()
        onlineCouponsJob = viewModelScope.launch {
            // Each call cancels the collector started by the previous call, so only one collector
            // fetches for each emission. Loading is shown only before the first
            // emission; later selection changes replace the state directly. collect (not
            // collectLatest) lets each fetch finish before the next selection is handled.
            observeServiceSelectionUseCase().collect { selection ->
                getCouponsOnlineUseCase(
                    param = GetCouponsOnlineUseCase.Param(
                        facilityId = selection.storeService?.facilityServiceId
                    )
                ).fold(
                    onSuccess = { result ->
                        when {
                            // The coupons are fetched even for an unset store, but the fetched
                            // result is not used in this branch.
                            isStoreUnset(selection) -> {
                                _state.value = CouponsOnlineUiState.ServiceUnsetOrLex(
                                    serviceType = selection.storeService?.storeServiceType
                                )
                            }

                            else -> {
                                // getServiceName may suspend to read cached user info before the
                                // state is replaced.
                                val title = getServiceName(selection)
                                val type = selection.storeService?.storeServiceType ?: StoreServiceType.Drive
                                _state.value = when {
                                    // The emptiness of the domain result chooses between Success
                                    // and Empty; both carry the same label and service type.
                                    !result.isEmpty() -> CouponsOnlineUiState.Success(
                                        serviceLabel = title,
                                        serviceType = type,
                                        couponsOnline = result.toCouponsOnlineUiModel(),
                                    )

                                    else -> CouponsOnlineUiState.Empty(
                                        serviceLabel = title,
                                        serviceType = type,
                                    )
                                }
                            }
                        }
                    },
                    onFailure = { throwable ->
                        _state.value = when (throwable) {
                            is NetWorkResponseThrowable -> CouponsOnlineUiState.Failure(isNetworkError = true)
                            else -> CouponsOnlineUiState.Failure()
                        }
                    }
                )
            }
        }
    }
}
