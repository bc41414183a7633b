/*
 * Loads the coupons offered at the user's current physical store and lets the user activate,
 * disable or print them. Screen state (Loading, UnsetStore, Success, Failure) is exposed as a
 * StateFlow. One-off outcomes are sent through a buffered channel that is read as a flow. After a
 * successful activation or disable, the store list is fetched again so it reflects the new
 * statuses. Printing one coupon needs setCouponToConvert to be called first, unless
 * enableConvertAllCoupons is called just before convertCoupons.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.coupons.coupon.CouponHelper
import com.cysanex.fid.android.coupons.coupon.domain.ActivateCouponsUseCase
import com.cysanex.fid.android.coupons.coupon.domain.GetCouponsInStoreUseCase
import com.cysanex.fid.android.coupons.coupon.domain.PrintCouponsUseCase
import com.cysanex.fid.android.coupons.coupon.domain.UpdateCouponDetailsUseCase
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponState
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStatus
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow
import com.cysanex.fid.android.shared.io.NetWorkResponseThrowable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import domain.usecases.StoreFlowFunction

@HiltViewModel
class CouponsInStoreViewModel @Inject constructor(
    private val getCouponsInStoreUseCase: GetCouponsInStoreUseCase,
    private val activateCouponsUseCase: ActivateCouponsUseCase,
    private val printCouponsUseCase: PrintCouponsUseCase,
    private val observePhysicalStoreUseCase: StoreFlowFunction,
    private val observeAccountInfoUseCase: AccountInfoSuspendFlow,
    private val updateCouponDetailsUseCase: UpdateCouponDetailsUseCase,
) : ViewModel() {
    /**
     * Set by setCouponToConvert and read by convertCoupons only when convertAllCoupons is false;
     * reading it before any set throws UninitializedPropertyAccessException.
     */
    private lateinit var couponsToConvert: CouponModel
    /**
     * Set only by enableConvertAllCoupons and cleared once convertCoupons has read it; when true,
     * convertCoupons prints the list it receives instead of couponsToConvert.
     */
    private var convertAllCoupons = false

    private val mutableState: MutableStateFlow<CouponsInStoreState> =
        MutableStateFlow(CouponsInStoreState.Loading)
    val state: StateFlow<CouponsInStoreState> = mutableState.asStateFlow()
    /**
     * With receiveAsFlow each event reaches only one collector rather than every collector. Send
     * suspends only when the buffer is full.
     */
    private val sideEffectChannel = Channel<UpdateCouponsEvent>(Channel.BUFFERED)
    val sideEffect: Flow<UpdateCouponsEvent> = sideEffectChannel.receiveAsFlow()

    /**
     * Both calls launch collectors in viewModelScope, so they keep running until the ViewModel is
     * cleared.
     */
    init {
        observeUserInfo()
        getInStoreCoupons()
    }

    fun activateCoupons(coupons: List<CouponModel>) {
        viewModelScope.launch {
            // Limit is 40 coupons in wallet. So, if this limit is reached -> inform that user cannot load them.
            if (coupons.size >= COLS_COUNT) {
                // The check counts only the coupons passed in. For example, 40 selected coupons
                // give the max-reached event and the use case is never called, while 39 go on.
                sideEffectChannel.send(UpdateCouponsEvent.OnFinishUpdatingCouponsWithMaxNumberReached)
                return@launch
            }

            // The event carries the ids so the UI can mark just those coupons as loading.
            sideEffectChannel.send(UpdateCouponsEvent.OnLoadingUpdatingCoupons(coupons.map { it.id }))

            val result = activateCouponsUseCase(
                ActivateCouponsUseCase.Params(
                    coupons,
                    COLS_COUNT
                )
            )

            result
                .onSuccess { couponsFromResult ->
                    getInStoreCoupons()
                    // For example, if 5 coupons are sent and 3 come back, this is false. The
                    // refresh above runs in its own coroutine, so it does not delay this event.
                    val hasLoadedAllCoupons = coupons.size == couponsFromResult.size
                    emitSelectionUpdate(couponsFromResult, hasLoadedAllCoupons)
                }
                .onFailure { error -> sideEffectChannel.send(UpdateCouponsEvent.OnErrorUpdatingCoupons(error, false)) }
        }
    }

    fun convertCoupons(coupons: List<CouponModel>) {
        viewModelScope.launch {
            // The list argument is used only in the print-all case; otherwise the single coupon
            // stored earlier is printed.
            val couponsToConvertList = if (convertAllCoupons) {
                coupons
            } else {
                listOf(couponsToConvert)
            }
            // The flag is reset before printing, so the next call prints the single coupon again
            // whether or not this print succeeds.
            convertAllCoupons = false
            printCouponsUseCase(PrintCouponsUseCase.Params(couponsToConvertList))
                .onSuccess { couponsList ->
                    sideEffectChannel.send(UpdateCouponsEvent.OnFinishPrintedCouponsWithSuccess(couponsList))
                }
                .onFailure {
                    sideEffectChannel.send(UpdateCouponsEvent.OnFinishPrintedCouponsWithErrors)
                }
        }
    }

    fun disableCoupon(coupon: CouponModel) {
        viewModelScope.launch {
            sideEffectChannel.send(UpdateCouponsEvent.OnLoadingUpdatingCoupons(listOf(coupon.id)))

            // The coupon is put back to the LOADEDTOCARD status and is identified by its ean and
            // validity start date.
            updateCouponDetailsUseCase(
                UpdateCouponDetailsUseCase.Param(
                    CouponStatus.LOADEDTOCARD.type,
                    coupon.ean,
                    coupon.validityStartDate
                )
            ).onSuccess {
                getInStoreCoupons()
                sideEffectChannel.send(UpdateCouponsEvent.OnFinishUpdatingCouponsWithSuccess(false, false))
            }
                .onFailure { error ->
                    sideEffectChannel.send(UpdateCouponsEvent.OnErrorUpdatingCoupons(error, false))
                }
        }
    }

    fun getInStoreCoupons() {
        // Loading is set synchronously, before the coroutine starts, so observers see it at once.
        mutableState.value = CouponsInStoreState.Loading
        viewModelScope.launch {
            // Each store emission starts a new fetch. The fetch runs even for a null or nameless
            // store, and that check happens only on success, so a failed fetch shows Failure
            // rather than UnsetStore.
            observePhysicalStoreUseCase.invoke().collect { store ->
                getCouponsInStoreUseCase(GetCouponsInStoreUseCase.Param(store)).fold(
                    onSuccess = { couponsInStore ->
                        if (store == null || store.name.isEmpty()) {
                            mutableState.value = CouponsInStoreState.UnsetStore
                            // This leaves the lambda for the current emission only; collection
                            // goes on with later store values.
                            return@collect
                        }
                        mutableState.value = CouponsInStoreState.Success(
                            couponsInStoreUiModel = couponsInStore.toCouponsInStoreUiModel(),
                            storeLabel = store.name,
                            storeType = CouponHelper.toStoreType(store.storeType),
                        )

                        if (couponsInStore.couponsNew.isNullOrEmpty()) {
                            // Sent after Success is set, when the new-coupons list is null or
                            // empty.
                            sideEffectChannel.send(UpdateCouponsEvent.OnNoMoreCouponsInStore)
                        }
                    },
                    onFailure = { error ->
                        mutableState.value = CouponsInStoreState.Failure(error is NetWorkResponseThrowable)
                    }
                )
            }
        }
    }

    fun observeUserInfo() {
        viewModelScope.launch {
            // collectLatest cancels the handling of an older value when a newer one arrives. Every
            // null value sends the disconnected event again.
            observeAccountInfoUseCase.invoke().collectLatest { accountInfo ->
                if (accountInfo == null) {
                    sideEffectChannel.send(UpdateCouponsEvent.OnErrorUserDisconnected)
                }
            }
        }
    }

    fun setCouponToConvert(coupon: CouponModel) {
        couponsToConvert = coupon
    }

    fun enableConvertAllCoupons() {
        convertAllCoupons = true
    }

    private suspend fun emitSelectionUpdate(coupons: List<CouponModel>, hasLoadedAllCoupons: Boolean) {
        // One ERROR coupon is enough to pick the error event. For example, states [OK, ERROR] give
        // OnFinishUpdatingCouponsWithErrors, with the second flag true if any coupon is INBASKET.
        val eventSideEffect = if (coupons.any { it.state == CouponState.ERROR }) {
            UpdateCouponsEvent.OnFinishUpdatingCouponsWithErrors(hasLoadedAllCoupons, coupons.any { it.status == CouponStatus.INBASKET })
        } else {
            UpdateCouponsEvent.OnFinishUpdatingCouponsWithSuccess(hasLoadedAllCoupons, coupons.any { it.status == CouponStatus.INBASKET })
        }
        sideEffectChannel.send(
            eventSideEffect
        )
    }

    companion object {
        /**
         * Serves both as the local limit check in activateCoupons and as the value passed in
         * ActivateCouponsUseCase.Params.
         */
        private const val COLS_COUNT = 40
    }
}
