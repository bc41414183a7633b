/*
 * Loads online coupons and publishes them as a state flow that follows the user's service
 * selection, plus a one-shot event channel and a boolean read from remote config. Construction
 * starts three independent coroutines: the coupon pipeline, an account observer that reports
 * disconnection, and the banner flag lookup. In getOnlineCoupons, each emitted service selection
 * triggers a fresh coupon fetch, whose result is mapped to one of the CouponServiceState cases.
 * Only one selection collector runs at a time, because a new call cancels the previous one through
 * couponsJob.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.viewmodels

import account.AccountRepository
import addresses.getDeliveryAddress
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.coupons.coupon.domain.CouponsOnlineDomain
import com.cysanex.fid.android.coupons.coupon.domain.GetCouponsOnlineUseCase
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import couponmappers.toCouponModel
import app.coupons3.CouponsOnlineUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.remoteconfig.RemoteConfigEnabledUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase.RemoteConfigParams
import domain.usecases.ServiceFlowFunction

@HiltViewModel
internal class CouponsOnlineViewModel @Inject constructor(
    private val getCouponsOnlineUseCase: GetCouponsOnlineUseCase,
    private val observeServiceSelectionUseCase: ServiceFlowFunction,
    private val observeAccountInfoUseCase: AccountInfoSuspendFlow,
    private val getLocalCachedUserInfoUseCase: AccountRepository,
    private val remoteConfig: RemoteConfigEnabledUseCase
) : ViewModel() {

    /**
     * Starts as Loading, and every getOnlineCoupons call resets it to Loading before collection
     * begins.
     */
    private val _state = MutableStateFlow<CouponServiceState>(CouponServiceState.Loading)
    val state = _state.asStateFlow()

    /**
     * The buffered channel keeps events sent while no one is collecting, and receiveAsFlow hands
     * each event to a single collector only.
     */
    private val _events = Channel<CouponsErrorEvent>(Channel.BUFFERED)
    val events: Flow<CouponsErrorEvent> = _events.receiveAsFlow()

    /**
     * Holds the remote config result for the online coupons alert banner tag, not the coupon
     * loading progress.
     */
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Reference to the running selection collector, kept so that the next getOnlineCoupons call
     * can cancel it.
     */
    private var couponsJob: Job? = null

    init {
        getOnlineCoupons()
        observeUserInfo()
        getCouponsOnlineAlertBanner()
    }

    private fun observeUserInfo() {
        viewModelScope.launch {
            // Every null account emission sends a disconnect event, so a repeated null produces
            // repeated events.
            observeAccountInfoUseCase().collectLatest { accountInfo ->
                if (accountInfo == null) {
                    _events.send(CouponsErrorEvent.OnErrorUserDisconnected)
                }
            }
        }
    }

    /**
     * Returns the launched Job; a failed remote config result is turned into false by
     * getOrDefault.
     */
    fun getCouponsOnlineAlertBanner() = viewModelScope.launch {
        _loading.value = remoteConfig(
            RemoteConfigParams(RemoteConfigTag.OnlineCouponsAlertBanner)
        ).getOrDefault(false)
    }

    fun getOnlineCoupons() {
        viewModelScope.launch {
            _state.value = CouponServiceState.Loading

            // This inner collect runs until the next getOnlineCoupons call, so every selection it emits
            // triggers a new coupon fetch and a fresh state.
            couponsJob?.cancel()
            couponsJob = viewModelScope.launch {
                observeServiceSelectionUseCase().collect { serviceSelection ->
                    getCouponsOnlineUseCase().fold(
                        onSuccess = { couponsOnlineDomain ->
                            when {
                                // This check runs before the emptiness check, so an unset or H1h3
                                // selection wins even when the fetch succeeded and returned
                                // coupons.
                                serviceSelection.isServiceUnsetOrLex() -> {
                                    _state.value =
                                        CouponServiceState.ServiceUnsetOrLex(serviceSelection.storeService?.serviceType)
                                }

                                couponsOnlineDomain.isCouponsOnlineEmpty() -> {
                                    _state.value = CouponServiceState.Empty
                                }

                                else -> {
                                    val serviceName = getServiceName(serviceSelection)
                                    val serviceType =
                                        serviceSelection.storeService?.serviceType ?: StoreServiceType.Drive
                                    val couponsOnlineUiModel = couponsOnlineDomain.toCouponsOnlineUiModel()

                                    _state.value =
                                        CouponServiceState.Success(serviceName, serviceType, couponsOnlineUiModel)
                                }
                            }
                        },
                        onFailure = {
                            _state.value =
                                if (it is NetWorkResponseThrowable) {
                                    // Only NetWorkResponseThrowable is flagged as an HTTP failure;
                                    // any other throwable gives the default Failure().
                                    CouponServiceState.Failure(isHttpException = true)
                                } else {
                                    CouponServiceState.Failure()
                                }
                        }
                    )
                }
            }
        }
    }

    /**
     * A null onlineCoupons list stays null rather than becoming empty; the expiring soon count and
     * saving amount pass through unchanged.
     */
    private fun CouponsOnlineDomain.toCouponsOnlineUiModel(): CouponsOnlineUiModel {
        return CouponsOnlineUiModel(
            onlineCoupons = onlineCoupons?.map { it.toCouponModel() },
            expiringSoonCount = expiringSoonCount,
            savingAmount = savingAmount
        )
    }

    /**
     * Drive uses the store name; any other service type formats the cached delivery address as
     * "line, postcode city". Either path yields "" when the value is missing.
     */
    private suspend fun getServiceName(serviceSelection: ServiceSelection): String {
        return if (serviceSelection.storeService?.serviceType == StoreServiceType.Drive) {
            serviceSelection.store?.name ?: ""
        } else {

            getLocalCachedUserInfoUseCase()?.getDeliveryAddress()?.let { deliveryAddress ->
                "${deliveryAddress.singleLineAddress}, ${deliveryAddress.postcodeValue} ${deliveryAddress.cityValue}"
            } ?: ""
        }
    }

    /**
     * A store name that is null does not match, only an empty one does. For example, a null name
     * with a Drive service gives false, while an empty name gives true.
     */
    private fun ServiceSelection.isServiceUnsetOrLex(): Boolean = store?.name?.isEmpty() == true
            || storeService == null
            || storeService?.serviceType == StoreServiceType.H1h3
}
