/*
 * Drives an in-store coupons screen by loading the coupons of the user's physical store into a
 * StateFlow of UI states and reporting one-off outcomes (errors, successes, loading, no more
 * coupons) through a buffered side-effect channel. Loading starts in init, where each account-info
 * emission calls getInStoreCoupons, which collects the store flow and refetches coupons on every
 * store emission, cancelling any earlier collection job. Activation, disabling, hiding and
 * printing call their use cases, then either patch the current Success state or reload it; a patch
 * only applies while the state is Success. A session set of activated gcns and a session flag,
 * shared by these paths, decide highlighting and sortingMode, while hidden coupon ids come from a
 * data store collected eagerly.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.shared.extension.getAnabelKey
import com.cysanex.fid.android.shared.extension.isDrive
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore.HiddenCouponsDataStore
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.ActivateCouponsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.CheckProxiConversionNeededUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.CouponsInStoreDomain
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsInStoreUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.PrintCouponsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.UpdateCouponDetailsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.COUPON_MAX_NUMBER
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponSortingMode
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponState
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponsInStoreUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Built through Hilt, which supplies the seven use cases and the hidden-coupons data store; the
 * two internal constructor properties can be reached from the same module.
 */
@Suppress("CyclomaticComplexMethod")
@HiltViewModel
internal class CouponsInStoreViewModel @Inject constructor(
    internal val getCouponsInStoreUseCase: GetCouponsInStoreUseCase,
    private val activateCouponsUseCase: ActivateCouponsUseCase,
    private val printCouponsUseCase: PrintCouponsUseCase,
    private val observePhysicalStoreUseCase: ObservePhysicalStoreUseCase,
    private val observeAccountInfoUseCase: ObserveAccountInfoUseCase,
    private val updateCouponDetailsUseCase: UpdateCouponDetailsUseCase,
    internal val hiddenCouponsDataStore: HiddenCouponsDataStore,
    private val checkProxiConversionNeededUseCase: CheckProxiConversionNeededUseCase,
) : ViewModel() {

    /**
     * Stops a second bottom sheet from opening: onCouponClicked sets it and only
     * onBottomSheetDismissed clears it, so the UI must report the dismissal or every later tap is
     * ignored.
     */
    private var _isBottomSheetOpen = false

    /**
     * Starts as Loading, becomes Success after each successful fetch, and goes back to Loading
     * only when getInStoreCoupons is called with delay = true.
     */
    internal val _state: MutableStateFlow<CouponsInStoreUiState> = MutableStateFlow(
        CouponsInStoreUiState.Loading,
    )
    val state: StateFlow<CouponsInStoreUiState> = _state.asStateFlow()

    /**
     * Buffered, so send from these coroutines does not wait for a collector until the buffer is
     * full; receiveAsFlow hands each effect to only one collector.
     */
    internal val _sideEffect = Channel<CouponsInStoreSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<CouponsInStoreSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * Gcns of coupons activated or hidden immediately since this view model was created; it only
     * grows, except that addToVisibleCouponsAtTop removes rolled-back coupons.
     */
    private val _recentlyActivatedInSession = MutableStateFlow<Set<String>>(emptySet())
    val recentlyActivatedInSession: StateFlow<Set<String>> = _recentlyActivatedInSession.asStateFlow()

    /**
     * Recomputed on every store emission by checkProxiConversionNeed, and set to true when that
     * check fails.
     */
    private val _shouldShowProxiConversion = MutableStateFlow(false)
    val shouldShowProxiConversion: StateFlow<Boolean> = _shouldShowProxiConversion.asStateFlow()

    /**
     * Backs sortingMode, where true means SESSION_BASED. It starts true, is set false by every
     * reload and set true after a successful non-immediate activation, so the next reload returns
     * to priority order.
     */
    private val _isActiveSession = MutableStateFlow(true)

    /**
     * Set to true by onConvertAllCouponClicked and cleared when a single coupon is chosen; while
     * set, conversion uses the whole list passed in.
     */
    private var convertAllCoupons = false

    /**
     * Read by convertCoupons whenever convertAllCoupons is false, so onConvertCouponClicked must
     * run first or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var couponsToConvert: CouponModel

    /**
     * Eager sharing starts collecting as soon as the view model exists; until the first emission
     * the value is empty, so no coupon counts as hidden.
     */
    private val hiddenGcns: StateFlow<Set<String>> = hiddenCouponsDataStore.observeHiddenCoupons()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = emptySet(),
        )

    /**
     * Keeps the running store collection so a new reload can cancel it; otherwise each call would
     * add another collector writing the same state.
     */
    private var storeCouponsJob: Job? = null

    init {
        observeUserInfo()
    }

    /**
     * With delay = true the screen shows Loading first; with false the current content stays
     * visible until the new Success replaces it.
     */
    fun getInStoreCoupons(delay: Boolean = false) {
        if (delay) {
            _state.value = CouponsInStoreUiState.Loading
        }
        // Every reload switches sortingMode back to PRIORITY_BASED.
        _isActiveSession.value = false
        storeCouponsJob?.cancel()
        storeCouponsJob = viewModelScope.launch {
            // Each store emission first refreshes the conversion flag, then fetches coupons; a
            // failure sends a non-single error effect and leaves the previous state in place.
            observePhysicalStoreUseCase().collect { store ->
                checkProxiConversionNeed(store)
                getCouponsInStoreUseCase(GetCouponsInStoreUseCase.Param(store))
                    .onSuccess { domain ->
                        _state.value = CouponsInStoreUiState.Success(
                            storeLabel = store.name,
                            storeType = CouponHelper.getStoreType(store.banner),
                            storeCode = getStoreCode(store),
                            couponsInStoreUiModel = toCouponsInStoreUiModel(domain),
                        )
                        // Runs after the new Success is published, so the screen already holds the
                        // empty lists when OnNoMoreCouponsInStore arrives.
                        shouldUpdateOnNoMoreCoupons(domain)
                    }.onFailure { error ->
                        _sideEffect.send(CouponsInStoreSideEffect.OnErrorUpdatingCoupons(error, false))
                    }
            }
        }
    }

    /**
     * Optimistic activation: the coupons show as PENDING in the selected-store section before the
     * call, turn ACTIVATED on success, or are taken out and put back on top of the visible list as
     * NEUTRAL on failure.
     */
    fun activateCoupons(coupons: List<CouponModel>) {
        // Taken from the request, not the result; activating one coupon gives true even if the use
        // case returns a different number of coupons.
        val isSingleCoupon = coupons.size == 1
        viewModelScope.launch {
            updateStateWithPendingStatus(coupons)
            activateCouponsUseCase(ActivateCouponsUseCase.Params(coupons, COUPON_MAX_NUMBER))
                .onSuccess { activatedCoupons ->
                    _isActiveSession.value = true
                    // Being a set, gcns already recorded are not added twice.
                    _recentlyActivatedInSession.value =
                        _recentlyActivatedInSession.value + activatedCoupons.map { it.gcn }
                    updateStateFromPendingToActivated(activatedCoupons)
                    // isImmediate = false makes the first effect flag equal isSingleCoupon; for
                    // example, one coupon gives OnFinishUpdatingCouponsWithSuccess(true, ...).
                    sendSuccessEffect(
                        activatedCoupons,
                        isSingleCoupon = isSingleCoupon,
                        isActivation = true,
                        isImmediate = false,
                    )
                }.onFailure { error ->
                    rollbackFailedCoupons(coupons)
                    _sideEffect.send(CouponsInStoreSideEffect.OnErrorUpdatingCoupons(error, isSingleCoupon))
                }
        }
    }

    /**
     * Same use case without pending or rollback state changes; the caller updates its own UI
     * through onSuccess, which runs before the success effect. Because isImmediate keeps its
     * default true, the effect's first flag is always false.
     */
    fun activateCouponsImmediately(
        coupons: List<CouponModel>,
        onSuccess: ((List<CouponModel>) -> Unit)? = null,
    ) {
        val isSingleCoupon = coupons.size == 1
        viewModelScope.launch {
            activateCouponsUseCase(ActivateCouponsUseCase.Params(coupons, COUPON_MAX_NUMBER))
                .onSuccess { activatedCoupons ->
                    _recentlyActivatedInSession.value =
                        _recentlyActivatedInSession.value + activatedCoupons.map { it.gcn }
                    onSuccess?.invoke(activatedCoupons)
                    sendSuccessEffect(activatedCoupons, isSingleCoupon = isSingleCoupon, isActivation = true)
                }.onFailure { error ->
                    _sideEffect.send(CouponsInStoreSideEffect.OnErrorUpdatingCoupons(error, isSingleCoupon))
                }
        }
    }

    /**
     * Sends status LOADEDTOCARD through the details use case keyed by gcn, while the loading
     * effect is keyed by id; on success the list is reloaded.
     */
    fun disableCoupon(coupon: CouponModel) {
        viewModelScope.launch {
            _sideEffect.send(CouponsInStoreSideEffect.OnLoadingUpdatingCoupons(listOf(coupon.id)))

            updateCouponDetailsUseCase(
                UpdateCouponDetailsUseCase.Param(
                    status = CouponStatus.LOADEDTOCARD.type,
                    id = coupon.gcn,
                    validityStartDate = coupon.validityStartDate,
                ),
            ).onSuccess {
                // The reload also resets the session flag, so sorting returns to priority order.
                getInStoreCoupons(false)
                // getInStoreCoupons only launches a job, so this effect can be sent before the
                // reloaded coupons arrive.
                sendSuccessEffect(listOf(coupon), isDisabling = true)
            }.onFailure { error ->
                _sideEffect.send(CouponsInStoreSideEffect.OnErrorUpdatingCoupons(error, false))
            }
        }
    }

    /**
     * Hides locally with no network call: the id is stored, then the cached Success state is
     * patched and a success effect sent; without a Success state an error effect is sent instead.
     */
    fun hideCoupon(coupon: CouponModel) {
        viewModelScope.launch {
            _sideEffect.send(CouponsInStoreSideEffect.OnLoadingUpdatingCoupons(listOf(coupon.id)))

            // Written before the state check, so even on the error path the coupon is filtered as
            // hidden at the next reload.
            hiddenCouponsDataStore.addHiddenCoupon(coupon.id)

            // Update cache immediately without API call
            (_state.value as? CouponsInStoreUiState.Success)?.let {
                updateLocalStateAfterHiding(coupon)
                sendSuccessEffect(listOf(coupon))
            } ?: run {
                // If no success state exists, emit error side effect
                _sideEffect.send(
                    CouponsInStoreSideEffect.OnFinishHidingCouponsWithError(isMultiple = false),
                )
            }
        }
    }

    /**
     * Unlike hideCoupon, this sends no loading effect, records the gcn in the session set and also
     * removes the coupon from the three store sections by gcn; nothing is sent when the state is
     * not Success.
     */
    fun hideCouponImmediately(coupon: CouponModel) {
        viewModelScope.launch {
            // Update cache immediately
            hiddenCouponsDataStore.addHiddenCoupon(coupon.id)

            // Track as recently activated
            _recentlyActivatedInSession.value = _recentlyActivatedInSession.value + coupon.gcn

            // Remove the coupon from the store sections and the visible list, and add it to the hidden ones
            (_state.value as? CouponsInStoreUiState.Success)?.let { successState ->
                val currentModel = successState.couponsInStoreUiModel
                // Null sections stay null through the safe calls, while couponsHidden always
                // becomes a list that ends with this coupon.
                val updatedModel = currentModel.copy(
                    couponsSelectedStore = currentModel.couponsSelectedStore?.filter { it.gcn != coupon.gcn },
                    couponsOtherSameTypeStore = currentModel.couponsOtherSameTypeStore?.filter { it.gcn != coupon.gcn },
                    couponsOtherTypeStore = currentModel.couponsOtherTypeStore?.filter { it.gcn != coupon.gcn },
                    couponsVisible = currentModel.couponsVisible?.filter { it.gcn != coupon.gcn },
                    couponsHidden = currentModel.couponsHidden.orEmpty() + coupon,
                )

                _state.value = successState.copy(couponsInStoreUiModel = updatedModel)
                sendSuccessEffect(listOf(coupon))
            }
        }
    }

    /**
     * Uses the passed list only after onConvertAllCouponClicked; after onConvertCouponClicked it
     * prints just the chosen coupon and ignores the argument. Success reloads the coupons, failure
     * sends one error effect.
     */
    fun convertCoupons(coupons: List<CouponModel>) {
        viewModelScope.launch {
            val couponsToActivate = if (convertAllCoupons) coupons else listOf(couponsToConvert)

            printCouponsUseCase(PrintCouponsUseCase.Params(couponsToActivate)).onSuccess { result ->
                getInStoreCoupons(delay = false)
                _sideEffect.send(CouponsInStoreSideEffect.OnFinishPrintedCouponsWithSuccess(result))
            }.onFailure {
                _sideEffect.send(CouponsInStoreSideEffect.OnFinishPrintedCouponsWithErrors)
            }
        }
    }

    /**
     * Opens at most one sheet: two quick taps run onClick once, and the second tap is dropped
     * until onBottomSheetDismissed.
     */
    fun onCouponClicked(
        couponModel: CouponModel,
        storeType: StoreType,
        isForAllStoresCoupon: Boolean,
        onClick: (CouponModel, StoreType, Boolean) -> Unit,
    ) {
        if (!_isBottomSheetOpen) {
            _isBottomSheetOpen = true
            onClick(couponModel, storeType, isForAllStoresCoupon)
        }
    }

    fun onBottomSheetDismissed() {
        _isBottomSheetOpen = false
    }

    /**
     * Removes each id from the data store in turn, then reloads without showing Loading, since
     * delay keeps its default false.
     */
    fun onShowHiddenCouponsClicked(hiddenCoupons: List<CouponModel>) {
        viewModelScope.launch {
            hiddenCoupons.forEach { hiddenCouponsDataStore.removeHiddenCoupon(it.id) }
            getInStoreCoupons()
        }
    }

    fun onConvertAllCouponClicked() {
        convertAllCoupons = true
    }

    /**
     * Picking one coupon cancels an earlier convert-all choice.
     */
    fun onConvertCouponClicked(coupon: CouponModel) {
        convertAllCoupons = false
        couponsToConvert = coupon
    }

    /**
     * Computed on each read rather than exposed as a flow, so the UI sees a change only when it
     * reads again.
     */
    val sortingMode: CouponSortingMode
        get() = if (_isActiveSession.value) {
            CouponSortingMode.SESSION_BASED
        } else {
            CouponSortingMode.PRIORITY_BASED
        }

    private fun observeUserInfo() {
        viewModelScope.launch {
            // collectLatest cancels the block for an older emission when a new one comes, and each
            // emission triggers a full reload.
            observeAccountInfoUseCase().collectLatest {
                getInStoreCoupons()
            }
        }
    }

    /**
     * Only PROXI stores with a non-empty code query the use case; any other store hides the
     * prompt, and a failed query shows it.
     */
    internal suspend fun checkProxiConversionNeed(store: Store) {
        val storeCode = getStoreCode(store)
        val storeType = CouponHelper.getStoreType(store.banner)
        if (storeType != StoreType.PROXI || storeCode.isEmpty()) {
            _shouldShowProxiConversion.value = false
            return
        }
        checkProxiConversionNeededUseCase(CheckProxiConversionNeededUseCase.Param(storeCode))
            .onSuccess { isNeeded ->
                _shouldShowProxiConversion.value = isNeeded
            }.onFailure {
                _shouldShowProxiConversion.value = true
            }
    }

    // Prefers the drive facility service, falls back to the first one
    internal fun getStoreCode(store: Store): String {
        val storeServices = store.storeServices
        // With no services, an empty id is passed to getAnabelKey.
        val facilityServiceId = if (storeServices.isEmpty()) {
            null
        } else {
            // For services [A, B] where only B is a drive id, B is used; if neither is, A is used.
            storeServices.firstOrNull { FacilityServiceId(it.facilityServiceId).isDrive }?.facilityServiceId
                ?: storeServices.first().facilityServiceId
        }
        return FacilityServiceId(facilityServiceId ?: "").getAnabelKey()
    }

    private fun getFutureCoupons(coupons: List<CouponModel>): List<CouponModel> =
        coupons.filter { it.isValidityStartDateInFuture }

    /**
     * Future-dated coupons are excluded first, so a coupon is never both future and hidden;
     * membership is tested on id.
     */
    private fun getHiddenCoupons(coupons: List<CouponModel>): List<CouponModel> =
        coupons.filterNot { it.isValidityStartDateInFuture }
            .filter { hiddenGcns.value.contains(it.id) }

    /**
     * minus removes every element equal to one in the other list; for new coupons [a future, b
     * hidden, c], the visible list is [c].
     */
    private fun getVisibleCoupons(coupons: List<CouponModel>): List<CouponModel> =
        coupons - getHiddenCoupons(coupons) - getFutureCoupons(coupons)

    /**
     * Puts the given coupons before the current visible ones and drops their gcns from the session
     * set in a separate coroutine, so that set changes after the state does.
     */
    private fun addToVisibleCouponsAtTop(coupons: List<CouponModel>) {
        val successState = _state.value as? CouponsInStoreUiState.Success ?: return
        setVisibleCoupons(coupons + successState.couponsInStoreUiModel.couponsVisible.orEmpty())
        viewModelScope.launch {
            _recentlyActivatedInSession.value = _recentlyActivatedInSession.value - coupons.map { it.gcn }.toSet()
        }
    }

    /**
     * Does nothing unless the state is Success.
     */
    private fun setVisibleCoupons(coupons: List<CouponModel>) {
        val successState = _state.value as? CouponsInStoreUiState.Success ?: return
        val updatedModel = successState.couponsInStoreUiModel.copy(couponsVisible = coupons)
        _state.value = successState.copy(couponsInStoreUiModel = updatedModel)
    }

    /**
     * Removes only PENDING entries whose gcn matches a failed coupon, so an already activated copy
     * of the same gcn stays; the failed coupons then return to the visible list as NEUTRAL with
     * their status unchanged.
     */
    private fun rollbackFailedCoupons(failedCoupons: List<CouponModel>) {
        val successState = _state.value as? CouponsInStoreUiState.Success ?: return
        val currentModel = successState.couponsInStoreUiModel
        val updatedModel = currentModel.copy(
            couponsSelectedStore = currentModel.couponsSelectedStore?.filterNot { coupon ->
                failedCoupons.any { it.gcn == coupon.gcn && coupon.couponState == CouponState.PENDING }
            },
            couponsOtherSameTypeStore = currentModel.couponsOtherSameTypeStore?.filterNot { coupon ->
                failedCoupons.any { it.gcn == coupon.gcn && coupon.couponState == CouponState.PENDING }
            },
            couponsOtherTypeStore = currentModel.couponsOtherTypeStore?.filterNot { coupon ->
                failedCoupons.any { it.gcn == coupon.gcn && coupon.couponState == CouponState.PENDING }
            },
        )
        _state.value = successState.copy(couponsInStoreUiModel = updatedModel)
        addToVisibleCouponsAtTop(
            failedCoupons.map { it.copy(status = it.status, couponState = CouponState.NEUTRAL) },
        )
    }

    /**
     * Picks one effect in priority order: any coupon in ERROR, then activation, then disabling,
     * else hiding. hasCouponsInBasket is true if any coupon is INBASKET; for example, disabling
     * one coupon with defaults gives OnFinishDisablingCouponsWithSuccess(false, ...).
     */
    private suspend fun sendSuccessEffect(
        coupons: List<CouponModel>,
        isSingleCoupon: Boolean = false,
        isActivation: Boolean = false,
        isDisabling: Boolean = false,
        isImmediate: Boolean = true,
    ) {
        val hasCouponsInBasket = coupons.any { it.status == CouponStatus.INBASKET }
        val effect = if (coupons.any { it.couponState == CouponState.ERROR }) {
            CouponsInStoreSideEffect.OnFinishUpdatingCouponsWithErrors(isSingleCoupon, hasCouponsInBasket)
        } else if (isActivation) {
            CouponsInStoreSideEffect.OnFinishUpdatingCouponsWithSuccess(
                isSingleCoupon && !isImmediate,
                hasCouponsInBasket,
            )
        } else if (isDisabling) {
            CouponsInStoreSideEffect.OnFinishDisablingCouponsWithSuccess(
                isSingleCoupon && !isImmediate,
                hasCouponsInBasket,
            )
        } else {
            CouponsInStoreSideEffect.OnFinishHidingCouponsWithSuccess(false, hasCouponsInBasket)
        }
        _sideEffect.send(effect)
    }

    internal suspend fun shouldUpdateOnNoMoreCoupons(domain: CouponsInStoreDomain) {
        val couponsNew = domain.couponsNew.orEmpty()
        // Hidden coupons are taken from couponsNew, so the effect is sent exactly when couponsNew
        // is null or empty.
        val couponsHidden = toCouponsInStoreUiModel(domain).couponsHidden
        if ((couponsNew + couponsHidden.orEmpty()).isEmpty()) {
            _sideEffect.send(CouponsInStoreSideEffect.OnNoMoreCouponsInStore)
        }
    }

    /**
     * The three store sections keep only LOADEDTOCARD coupons whose gcn is not hidden, while
     * couponsNew is split into future, hidden and visible lists using the hidden set at the moment
     * of the call.
     */
    internal fun toCouponsInStoreUiModel(domain: CouponsInStoreDomain): CouponsInStoreUiModel {
        val couponsNew = domain.couponsNew.orEmpty()
        val hidden = hiddenGcns.value
        val couponsSelectedStore = domain.couponsSelectedStore?.filter {
            it.status == CouponStatus.LOADEDTOCARD && !hidden.contains(it.gcn)
        }
        val couponsOtherSameTypeStore = domain.couponsOtherSameTypeStore?.filter {
            it.status == CouponStatus.LOADEDTOCARD && !hidden.contains(it.gcn)
        }
        val couponsOtherTypeStore = domain.couponsOtherTypeStore?.filter {
            it.status == CouponStatus.LOADEDTOCARD && !hidden.contains(it.gcn)
        }
        // A new list holding the same elements, or null.
        val couponsPrinted = domain.couponsPrinted?.map { it }
        val futureCoupons = getFutureCoupons(couponsNew)
        val hiddenCoupons = getHiddenCoupons(couponsNew)
        val visibleCoupons = getVisibleCoupons(couponsNew)
        // Arguments are positional, so their order must match the CouponsInStoreUiModel
        // constructor.
        return CouponsInStoreUiModel(
            couponsSelectedStore,
            couponsOtherSameTypeStore,
            couponsOtherTypeStore,
            couponsNew,
            couponsPrinted,
            hiddenCoupons,
            futureCoupons,
            visibleCoupons,
            domain.couponsExpiringSoonCount,
            domain.couponsSavingAmount,
        )
    }

    /**
     * Appends the coupon to couponsHidden, which stays null if it was null, and rebuilds the
     * visible list from couponsNewStore through getVisibleCoupons using the hidden set as it is at
     * that moment.
     */
    private fun updateLocalStateAfterHiding(coupon: CouponModel) {
        val successState = _state.value as? CouponsInStoreUiState.Success ?: return
        val couponsHidden = successState.couponsInStoreUiModel.couponsHidden?.plus(coupon)
        val currentModel = successState.couponsInStoreUiModel
        val couponsNewStore = successState.couponsInStoreUiModel.couponsNewStore
        _state.value = successState.copy(
            couponsInStoreUiModel = currentModel.copy(
                couponsHidden = couponsHidden,
                couponsVisible = getVisibleCoupons(couponsNewStore.orEmpty()),
            ),
        )
    }

    /**
     * Only pending entries whose gcn appears in the result change; for a pending X in the
     * selected-store section, the result's X is copied with ACTIVATED. The visible list is left
     * alone.
     */
    private fun updateStateFromPendingToActivated(activatedCoupons: List<CouponModel>) {
        val successState = _state.value as? CouponsInStoreUiState.Success ?: return

        // Pending coupons that were activated are replaced by their activated version
        fun updateCouponsList(coupons: List<CouponModel>?): List<CouponModel>? =
            coupons?.map { coupon ->
                val activatedCoupon = activatedCoupons.firstOrNull { it.gcn == coupon.gcn }
                // Entries that were not pending stay as they are, even when their gcn appears in
                // the result.
                if (activatedCoupon != null && coupon.couponState == CouponState.PENDING) {
                    activatedCoupon.copy(couponState = CouponState.ACTIVATED)
                } else {
                    coupon
                }
            }

        val currentModel = successState.couponsInStoreUiModel
        val updatedModel = currentModel.copy(
            couponsSelectedStore = updateCouponsList(currentModel.couponsSelectedStore),
            couponsOtherSameTypeStore = updateCouponsList(currentModel.couponsOtherSameTypeStore),
            couponsOtherTypeStore = updateCouponsList(currentModel.couponsOtherTypeStore),
        )
        _state.value = successState.copy(couponsInStoreUiModel = updatedModel)
    }

    private fun updateStateWithPendingStatus(coupons: List<CouponModel>) {
        val successState = _state.value as? CouponsInStoreUiState.Success ?: return
        // Each coupon is copied as LOADEDTOCARD and PENDING, then appended to the selected-store
        // section.
        val pendingCoupons = coupons.map {
            it.copy(status = CouponStatus.LOADEDTOCARD, couponState = CouponState.PENDING)
        }
        val currentModel = successState.couponsInStoreUiModel
        // minus matches the original coupons by equality, so a visible coupon that differs from
        // the passed one stays in the list.
        val updatedVisible = currentModel.couponsVisible?.minus(coupons.toSet())
        val updatedModel = currentModel.copy(
            couponsSelectedStore = currentModel.couponsSelectedStore.orEmpty() + pendingCoupons,
            couponsVisible = updatedVisible,
        )
        _state.value = successState.copy(couponsInStoreUiModel = updatedModel)
    }
}
