/*
 * Drives a screen where the user picks loyalty bonuses and submits them. At creation it reads a
 * saved bonus entity and a deep-link flag from SavedStateHandle, then checks pass-card visibility
 * and either shows the saved list or fetches it. The field loyaltyBonusEntity keeps the last
 * loaded selection as a baseline, while toggles change only the view state. hasSelectionChanged
 * compares the two by selected names to enable submit or to report changes on back. Results reach
 * the UI as one StateFlow of view state plus a buffered channel of one-shot events, and analytics
 * calls go to the injected BonusFidAnalytics by delegation.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonusEntity
import com.cysanex.fid.android.domain.interactors.amp.GetPassCardCreationUrl
import com.cysanex.fid.android.domain.interactors.amp.ShouldShowPassCardUseCase
import com.cysanex.fid.android.domain.interactors.cms.GetLoyaltyBonusListWithSelectionUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.SaveHasPrimeFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateMidFidClubUseCase
import com.cysanex.fid.android.loyalty.presentation.analytics.BonusFidAnalytics
import com.cysanex.fid.android.shared.io.LoyaltyCardThrowable
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Analytics methods are exposed by delegation to loyaltyBonusAnalytics, which is how
 * submitLoyaltyBonusList reaches sendEventValidateBonus and sendEventLoyaltyBonusUpdated.
 */
@HiltViewModel
class BonusFidViewModel @Inject constructor(
    private val updateMidFidClubUseCase: UpdateMidFidClubUseCase,
    private val getLoyaltyBonusListWithSelectionUseCase: GetLoyaltyBonusListWithSelectionUseCase,
    private val saveHasPrimeFidUseCase: SaveHasPrimeFidUseCase,
    private val getActiveLoyaltyCardNumberUseCase: GetActiveLoyaltyCardNumberUseCase,
    private val shouldShowPassCardUseCase: ShouldShowPassCardUseCase,
    private val getPassCardCreationUrl: GetPassCardCreationUrl,
    savedStateHandle: SavedStateHandle,
    loyaltyBonusAnalytics: BonusFidAnalytics
) : ViewModel(), BonusFidAnalytics by loyaltyBonusAnalytics {

    private val _viewState = MutableStateFlow(BonusFidViewState())
    val viewState: StateFlow<BonusFidViewState> = _viewState.asStateFlow()

    /**
     * With a buffered channel, send suspends only when the buffer is full, and receiveAsFlow hands
     * each event to a single collector, so events are consumed once rather than replayed like the
     * state.
     */
    private val _events = Channel<BonusFidEvents>(Channel.BUFFERED)
    val events: Flow<BonusFidEvents> = _events.receiveAsFlow()

    /**
     * Baseline for hasSelectionChanged; it is replaced only by a successful fetch, never by
     * checkbox toggles. A missing saved entity becomes an empty one, which makes initBonusList
     * fetch.
     */
    private var loyaltyBonusEntity: LoyaltyBonusEntity =
        savedStateHandle["bonusEntity"]
            ?: LoyaltyBonusEntity()

    /**
     * Nullable, so a missing key counts as not a deep link in initBonusList.
     */
    private val isDeeplink = savedStateHandle.get<Boolean>("isDeepLink")

    /**
     * Both calls launch separate coroutines, so the pass-card check and the list load run
     * independently; each uses update to change only its own fields, so neither overwrites the
     * other's result.
     */
    init {
        checkShouldShowPassCard()
        initBonusList()
    }

    private fun checkShouldShowPassCard() {
        viewModelScope.launch {
            // A failed check hides the pass card.
            val shouldShow = shouldShowPassCardUseCase.invoke().getOrDefault(false)
            _viewState.update { it.copy(shouldShowPassCard = shouldShow) }
        }
    }

    private fun initBonusList() {
        viewModelScope.launch {
            // Deep links and empty saved lists always reload from the service
            if (isDeeplink == true || loyaltyBonusEntity.loyaltyBonusList
                    .isEmpty()
            ) {
                fetchLoyaltyBonusList()
            } else {
                _viewState.update { it.copy(loyaltyBonusEntity = loyaltyBonusEntity) }
            }
        }
    }

    fun getPassCardUrl() {
        viewModelScope.launch {
            val passCardUrl = getPassCardCreationUrl.invoke()
            _events.send(BonusFidEvents.GetPassCardSuccessEvent(passCardUrl))
        }
    }

    /**
     * The passed entity is compared against the loaded baseline, not the current view state, and
     * the event tells the screen whether the selection differs from it.
     */
    fun onBackPressed(loyaltyBonusEntity: LoyaltyBonusEntity) {
        viewModelScope.launch {
            val hasSelectionChanged =
                hasSelectionChanged(loyaltyBonusEntity.loyaltyBonusList)
            _events.send(BonusFidEvents.OnBackPressedEvent(hasSelectionChanged))
        }
    }

    fun onLoyaltyBonusChecked(
        loyaltyBonus: LoyaltyBonus,
        isSelected: Boolean,
    ) {
        // Every entry whose id matches is set to the new state. If none matches, the list is
        // unchanged.
        val newLoyaltyBonusList = _viewState.value.loyaltyBonusEntity.loyaltyBonusList.map {
            if (it.id == loyaltyBonus.id) {
                it.copy(isSelected = isSelected)
            } else {
                it
            }
        }
        // Example: baseline selected names {A}; checking B gives {A, B} and enables submit, and
        // unchecking B again gives {A} and disables it.
        val hasSelectionChanged = hasSelectionChanged(newLoyaltyBonusList)

        _viewState.update {
            it.copy(
                loyaltyBonusEntity = it.loyaltyBonusEntity.copy(loyaltyBonusList = newLoyaltyBonusList),
                submitEnabled = hasSelectionChanged
            )
        }
    }

    fun submitLoyaltyBonusList(loyaltyBonusList: List<LoyaltyBonus>) {
        viewModelScope.launch {
            _viewState.update { it.copy(isSubmitLoading = true) }

            // If the card lookup fails or returns no card, an empty number is sent to the update.
            val loyaltyCardNumber =
                getActiveLoyaltyCardNumberUseCase.invoke().getOrNull()?.number.orEmpty()

            // On success, only the selected bonuses, with equal duplicates removed by distinct, go
            // to the validate analytics event, while the full list goes to the updated event, both
            // before BonusSubmittedEvent; any failure sends WebserviceUnavailableEvent.
            val result = updateMidFidClubUseCase.invoke(
                UpdateMidFidClubUseCase.Params(
                    loyaltyCardNumber = loyaltyCardNumber,
                    loyaltyBonusList = loyaltyBonusList
                )
            )

            // isSubmitLoading is reset only on failure. On success it stays true while the submitted
            // event is sent.
            result.fold(
                onSuccess = {
                    val validatedBonuses =
                        loyaltyBonusList.filter { it.isSelected }
                            .distinct()
                    sendEventValidateBonus(validatedBonuses)
                    sendEventLoyaltyBonusUpdated(loyaltyBonusList)
                    _events.send(BonusFidEvents.BonusSubmittedEvent)
                },
                onFailure = {
                    _viewState.update { it.copy(isSubmitLoading = false) }
                    _events.send(BonusFidEvents.WebserviceUnavailableEvent)
                }
            )
        }
    }

    /**
     * Stores whether the user has at least one bonus selected; it is called only from
     * fetchLoyaltyBonusList.
     */
    private suspend fun saveHasPrimeFid(hasPrimeFid: Boolean) {
        saveHasPrimeFidUseCase.invoke(SaveHasPrimeFidUseCase.Params(hasPrimeFid))
    }

    /**
     * Compares sets of names of selected entries, so order, duplicates and unselected entries
     * don't matter, and two bonuses with the same name count as one.
     */
    private fun hasSelectionChanged(newLoyaltyBonusList: List<LoyaltyBonus>): Boolean {
        val selectedOldBonusNames = loyaltyBonusEntity.loyaltyBonusList
            .filter { it.isSelected }
            .map { it.name }
            .toSet()

        val selectedNewBonusNames = newLoyaltyBonusList
            .filter { it.isSelected }
            .map { it.name }
            .toSet()

        return selectedOldBonusNames != selectedNewBonusNames
    }

    /**
     * Loads the list with its selection from the service. Success replaces the baseline, saves
     * whether any bonus is selected and shows the list. Failure clears loading, saves false and
     * maps RequireSignInThrowable, LoyaltyCardThrowable and any other error to the sign-in,
     * missing-card and service-unavailable events.
     */
    private suspend fun fetchLoyaltyBonusList() {
        _viewState.update { it.copy(isBonusListLoading = true) }
        getLoyaltyBonusListWithSelectionUseCase.invoke().fold(
            onSuccess = { loyaltyBonusEntity ->
                this@BonusFidViewModel.loyaltyBonusEntity = loyaltyBonusEntity
                saveHasPrimeFid(
                    hasPrimeFid = loyaltyBonusEntity.loyaltyBonusList
                        .any { it.isSelected }
                )
                _viewState.update {
                    it.copy(
                        loyaltyBonusEntity = loyaltyBonusEntity,
                        isBonusListLoading = false
                    )
                }
            },
            onFailure = {
                _viewState.update { it.copy(isBonusListLoading = false) }
                saveHasPrimeFid(false)
                when (it) {
                    is RequireSignInThrowable -> _events.send(
                        BonusFidEvents.RequireSignInEvent
                    )

                    is LoyaltyCardThrowable -> _events.send(BonusFidEvents.MissingFidCardEvent)

                    else -> _events.send(BonusFidEvents.WebserviceUnavailableEvent)
                }
            }
        )
    }
}
