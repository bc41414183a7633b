/*
 * Backs the coupons list screen. It keeps the loaded coupons in one state flow, combines them with
 * the current filter and the online-only flag into uiState, and sends one-shot events through a
 * buffered channel. Burn and update requests are built as lazy jobs and put on an unlimited queue.
 * A single consumer joins each job in turn, so they run one after another and each reads the
 * content the previous job left. Coupons are fetched at startup and again each time the observed
 * account is present.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cysanex.fid.android.data.entities.coupons.CouponStatus
import com.cysanex.fid.android.domain.interactors.coupons.CouponsContent
import com.cysanex.fid.android.domain.interactors.coupons.GetAvailableCouponsUseCase
import com.cysanex.fid.android.domain.interactors.coupons.PrintCouponsUseCase
import com.cysanex.fid.android.domain.interactors.coupons.UpdateCouponFromDetailsUseCase
import com.cysanex.fid.android.domain.interactors.coupons.UpdateCouponsUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.presentation.models.CouponDetailsResult
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.models.FilterResult
import com.cysanex.fid.android.presentation.ui.coupons.list.CouponsListEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import state.ContentState
import state.valueOrNull

import javax.inject.Inject

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CouponsListViewModel @Inject constructor(
    private val getAvailableCouponsUseCase: GetAvailableCouponsUseCase,
    private val updateCouponsUseCase: UpdateCouponsUseCase,
    private val updateCouponFromDetailsUseCase: UpdateCouponFromDetailsUseCase,
    private val printCouponsUseCase: PrintCouponsUseCase,
    private val observeAccountInfoUseCase: ObserveAccountInfoUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction; the non-null assertion throws if the saved state has no such
     * entry.
     */
    private val isOnlineOnly: Boolean = savedStateHandle["isOnlineOnly"]!!

    private val contentState: MutableStateFlow<ContentState<CouponsContent>> =
        MutableStateFlow(ContentState.Initial)
    private val filterState: MutableStateFlow<FilterResult?> = MutableStateFlow(null)

    /**
     * Each event goes to a single collector through receiveAsFlow, and send suspends only when the
     * buffer is full.
     */
    private val uiEventChannel = Channel<CouponsListEvent>(Channel.BUFFERED)
    val uiEvents = uiEventChannel.receiveAsFlow()

    /**
     * Unlimited capacity means sending a job never waits for earlier jobs to finish.
     */
    private val jobQueueChannel: Channel<Job> = Channel<Job>(Channel.UNLIMITED)

    /**
     * Eagerly starts the combination at creation, so uiState follows content and filter changes
     * even before anyone collects it; until the first combine it holds the default
     * CouponsListUiState().
     */
    val uiState: StateFlow<CouponsListUiState> = contentState.combine(filterState) { content, filter ->
        CouponsListUiState(content, isOnlineOnly, filter)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = CouponsListUiState()
    )

    private var jobConsumer: Job? = null

    /**
     * Both observeUserInfo and getAvailableCoupons launch a fetch, so a non-null account emission
     * fetches the coupons a second time.
     */
    init {
        observeUserInfo()
        getAvailableCoupons()
        jobConsumer = consumeJobQueue()
    }

    /**
     * Unlike burn and update, this runs at once and is not placed on the job queue.
     */
    fun updateCouponFromDetails(detailsResult: CouponDetailsResult) {
        viewModelScope.launch {
            uiEventChannel.send(CouponsListEvent.ShowLoading(listOf(detailsResult.couponIdentifier)))
            // The loading event is already sent; when the content is not a success state the
            // coroutine stops here with no further event.
            val currentContent = contentState.value.valueOrNull() ?: return@launch

            updateCouponFromDetailsUseCase(UpdateCouponFromDetailsUseCase.Params(currentContent, detailsResult))
                .onSuccess {
                    contentState.value = ContentState.Success(it)
                    // The status text is matched against each CouponStatus type; unknown text
                    // gives null, which is not an updatable status, so the change counts as not an
                    // activation.
                    val status = CouponStatus.values().firstOrNull { it.type == detailsResult.couponStatusText }
                    val isAnActivation = CouponStatus.updatableStatuses().contains(status)
                    applyCouponContent(couponContent = it, isAnActivation = isAnActivation, isSwitchAllCoupons = false)
                }
                .onFailure {
                    val status = CouponStatus.values().firstOrNull { it.type == detailsResult.couponStatusText }
                    val isAnActivation = CouponStatus.updatableStatuses().contains(status)
                    uiEventChannel.send(CouponsListEvent.Error(it, isAnActivation, false))
                }
        }
    }

    // on consomme les coupons
    fun burnCoupons(coupons: List<CouponModel>) {
        // LAZY keeps the job idle until the queue consumer joins it.
        val job = viewModelScope.launch(start = CoroutineStart.LAZY) {
            uiEventChannel.send(CouponsListEvent.ShowLoading(coupons.map { it.couponId }))

            val couponContent = contentState.value.valueOrNull() ?: return@launch
            // Keyed by couponId, so if two coupons share an id only the last identifier is kept.
            val couponsIdentifiers: Map<String, String?> = coupons.associate { it.couponId to it.couponIdentifier }
            printCouponsUseCase(
                PrintCouponsUseCase.Params(
                    couponContent = couponContent,
                    couponsIdentifiers = couponsIdentifiers
                )
            ).onSuccess { couponsContent ->
                contentState.value = ContentState.Success(couponsContent)

                // A single coupon in ERROR state makes the whole burn report BurnErrors instead of
                // BurnSuccess.
                if (couponsContent.currentCoupons.any { it.state == CouponModel.State.ERROR }) {
                    uiEventChannel.send(CouponsListEvent.BurnErrors)
                } else {
                    uiEventChannel.send(CouponsListEvent.BurnSuccess)
                }
            }.onFailure {
                uiEventChannel.send(CouponsListEvent.Error(it, isAnActivation = true, false))
            }
        }
        // send is a suspending call, so it runs in its own coroutine and burnCoupons returns at
        // once.
        viewModelScope.launch { jobQueueChannel.send(job) }
    }

    private fun consumeJobQueue(): Job? {
        return viewModelScope.launch {
            // join starts a lazy job and waits for it to finish, so the next queued job starts
            // only after the previous one completes.
            jobQueueChannel.consumeEach { job ->
                job.join()
            }
        }
    }

    /**
     * Sets Loading first, then replaces it with Success or Error from the use case result.
     */
    fun getAvailableCoupons() {
        viewModelScope.launch {
            contentState.value = ContentState.Loading
            getAvailableCouponsUseCase(
                params = GetAvailableCouponsUseCase.Params(couponsOnlyAvailableOnline = isOnlineOnly)
            ).onSuccess {
                contentState.value = ContentState.Success(it)
            }.onFailure {
                contentState.value = ContentState.Error(it)
            }
        }
    }

    /**
     * Adds the selected coupons from both lists, for example 3 in coupons and 2 in currentCoupons
     * gives 5, and gives 0 when no content is loaded.
     */
    fun countSelectedCoupons() = contentState.value.valueOrNull()?.let {
        it.coupons.count { it.isSelected } + it.currentCoupons.count { it.isSelected }
    } ?: 0

    // on passe en paramètre les coupons sélectionnés
    fun updateCoupons(coupons: List<CouponModel>, isAnActivation: Boolean, isSwitchAllCoupons: Boolean) {
        val job = viewModelScope.launch(start = CoroutineStart.LAZY) {
            val couponContent = contentState.value.valueOrNull() ?: return@launch
            val currentCoupons = couponContent.currentCoupons ?: return@launch

            val currentCouponsSelected = currentCoupons.count { it.isSelected }
            // The limit of 40 applies only to activations and counts only currentCoupons; with 40
            // already selected, the limit event is sent and no loading event or request follows.
            if (isAnActivation && currentCouponsSelected >= 40) {
                uiEventChannel.send(CouponsListEvent.ActivationLimitReached)
                return@launch
            }

            uiEventChannel.send(CouponsListEvent.ShowLoading(coupons.map { it.couponId }))
            // Content is read again after the suspending send, so the use case gets the latest
            // value.
            val latestCouponContent = contentState.value.valueOrNull() ?: return@launch
            val couponsIds: Map<String, String?> = coupons.associate { it.couponId to it.couponIdentifier }
            // The same limit of 40 is passed to the use case together with the requested coupon
            // ids.
            updateCouponsUseCase(
                UpdateCouponsUseCase.Params(latestCouponContent, couponsIds, isAnActivation, 40)
            ).onSuccess { couponsContent ->
                contentState.value = ContentState.Success(couponsContent)
                applyCouponContent(couponContent = couponsContent, isAnActivation = isAnActivation, isSwitchAllCoupons)
            }.onFailure {
                uiEventChannel.send(CouponsListEvent.Error(it, isAnActivation, false))
            }
        }
        viewModelScope.launch {
            jobQueueChannel.send(job)
        }
    }

    /**
     * Null clears the filter; the combine in uiState emits a new state with the new value.
     */
    fun setFilterResult(filterResult: FilterResult?) {
        filterState.value = filterResult
    }

    private fun observeUserInfo() {
        viewModelScope.launch {
            // collectLatest drops work for an old account value when a new one arrives, but
            // getAvailableCoupons starts its own coroutine, so a fetch that has already begun is
            // not cancelled.
            observeAccountInfoUseCase().collectLatest { userInfo ->
                if (userInfo != null) {
                    getAvailableCoupons()
                } else {
                    contentState.value = ContentState.Error(MissingUserAccountException)
                }
            }
        }
    }

    /**
     * Sends exactly one event, checked in order: limit, then errors, then Ready. With 40 selected
     * and an ERROR coupon, only ActivationLimitReached is sent.
     */
    private suspend fun applyCouponContent(
        couponContent: CouponsContent,
        isAnActivation: Boolean,
        isSwitchAllCoupons: Boolean
    ) {
        val selectedCoupons = couponContent.currentCoupons.count { it.isSelected }
        // True when any current coupon has the INBASKET status; it is passed to both the
        // ErrorsFound and Ready events.
        val hasCouponsInBasket = couponContent.currentCoupons.any { it.status == CouponStatus.INBASKET }
        uiEventChannel.send(
            if (selectedCoupons >= 40) CouponsListEvent.ActivationLimitReached
            else if (couponContent.currentCoupons.any { it.state == CouponModel.State.ERROR })
                CouponsListEvent.ErrorsFound(
                    isAnActivation = isAnActivation,
                    isSwitchAllCoupons = isSwitchAllCoupons,
                    hasCouponsInBasket
                )
            else CouponsListEvent.Ready(
                isAnActivation = isAnActivation,
                isSwitchAllCoupons = isSwitchAllCoupons, hasCouponsInBasket
            )
        )
    }
}
