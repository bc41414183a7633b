/*
 * Loads the user's profile and consent opt-ins in parallel and exposes them as observable state
 * for the notifications and my-data screens. Load failures are pushed out as one-off error events.
 * The consents first loaded become the baseline for judging user edits, and SMS consents are
 * hidden when the user has no phone number. When the ViewModel is cleared, it saves changed
 * consents on an application-wide scope and reports analytics.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.airship.SetNotificationsAllowedUseCase
import com.cysanex.fid.android.domain.interactors.consent.GetConsentsUseCase
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.shared.di.annotation.ApplicationScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The analytics interface is implemented by delegating to the injected instance, so its reporting
 * calls appear here as this class's own methods.
 */
@HiltViewModel
class AccountConsentViewModel @Inject constructor(
    @ApplicationScope private val appScope: CoroutineScope,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val updateConsentUseCase: UpdateConsentsUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val setNotificationsAllowedUseCase: SetNotificationsAllowedUseCase,
    analytics: AccountConsentAnalytics
) : ViewModel(), AccountConsentAnalytics by analytics {

    private val _notificationsViewState = MutableStateFlow(AccountConsentNotificationsViewState())
    val notificationsViewState: StateFlow<AccountConsentNotificationsViewState> =
        _notificationsViewState.asStateFlow()

    private val _myDataViewState = MutableStateFlow(AccountConsentMyDataViewState())
    val myDataViewState: StateFlow<AccountConsentMyDataViewState> =
        _myDataViewState.asStateFlow()

    /**
     * No replay or buffer is configured, so an error emitted while nothing is collecting is lost
     * rather than queued.
     */
    private val _events = MutableSharedFlow<AccountConsentNotificationsEvent>()
    val events: SharedFlow<AccountConsentNotificationsEvent> = _events.asSharedFlow()

    /**
     * Stays null until consents load successfully. After that it is the baseline each edit is
     * compared against and the gate that lets updateConsents run.
     */
    private var initialConsentState: List<ConsentOptIn>? = null
    /**
     * Kept so that a new save cancels any save still in flight before starting its own.
     */
    private var saveConsentsJob: Job? = null

    init {
        // Request information
        fetchUserInfoAndConsents()
    }

    /**
     * Method to obtain the account consent and user information
     */
    private fun fetchUserInfoAndConsents() {
        viewModelScope.launch {
            _notificationsViewState.update { it.copy(isLoading = true) }

            // coroutineScope suspends until both child loads finish, so isLoading turns false only
            // after both have succeeded or failed.
            coroutineScope {
                // User information obtaining
                launch {
                    getUserInfoUseCase(GetUserInfoUseCase.Empty).onSuccess { userInfo ->
                        _notificationsViewState.update { state -> state.copy(
                            isSmsVisible = userInfo.listPhone.isNotEmpty()
                        ) }
                        // The two loads can finish in either order. If consents arrived first,
                        // they were filtered with the default SMS visibility, so the filter is
                        // reapplied now that the phone list is known.
                        initialConsentState?.let { updateConsentsState(it) }
                    }.onFailure { throwable ->
                        _events.emit(AccountConsentNotificationsEvent.Error(throwable))
                    }
                }
                // User consent obtaining
                launch {
                    getConsentsUseCase()
                        .onSuccess { consentOptInList ->
                            initialConsentState = consentOptInList
                            updateConsentsState(consentOptInList)
                        }
                        .onFailure { throwable ->
                            _events.emit(AccountConsentNotificationsEvent.Error(throwable))
                        }
                }
            }

            _notificationsViewState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Method to save the consents that have been updated
     */
    private fun saveConsents() {
        saveConsentsJob?.cancel()
        // Uses the application scope because the save starts from onCleared, when viewModelScope
        // is being torn down and could not finish the request.
        saveConsentsJob = appScope.launch {
            // Only entries flagged as edited are sent. The state is read when the coroutine runs,
            // not when saveConsents is called.
            val changedConsents = _notificationsViewState.value.consentOptIns.filter { it.hasBeenUpdated }
            if (changedConsents.isEmpty()) return@launch
            val params = UpdateConsentsUseCase.Params(changedConsents)
            updateConsentUseCase(params)
        }
    }

    /**
     * Method to update the list of consents according to the visibility of the SMS
     */
    private fun updateConsentsState(consentOptIns: List<ConsentOptIn>) {
        // With isSmsVisible false, a list of four consents that includes both SMS opt-ins shrinks
        // to two. With it true, the list is kept as given.
        _notificationsViewState.update { state ->
            state.copy(consentOptIns = when (state.isSmsVisible) {
                true -> consentOptIns
                else -> consentOptIns.filter { consent ->
                    consent.name != ConsentName.OPTIN_CARREFOUR_SMS &&
                        consent.name != ConsentName.OPTIN_FID_SMS
                }
            })
        }
    }

    /**
     * Method to activate the notifications
     */
    fun activateNotifications() {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared before the
            // call completes.
            setNotificationsAllowedUseCase()
        }
    }

    /**
     * Method to destroy anything we want when the end of the ViewModel
     */
    @VisibleForTesting
    fun triggerOnCleared() {
        // Lets tests run the clearing logic directly. A later real clear would save and report a
        // second time.
        onCleared()
    }

    override fun onCleared() {
        saveConsents()
        // Analytics receives the whole displayed list, edited or not, before the separate
        // post-consent event is checked.
        sendConsentsData(_notificationsViewState.value.consentOptIns)
        val fidPostConsent = _notificationsViewState.value.consentOptIns.find { consent ->
            consent.name == ConsentName.OPTIN_FID_POST
        }

        // The post opt-in is reported only when it differs from its loaded value, passing the new
        // choice as a boolean.
        if (fidPostConsent?.hasBeenUpdated == true) {
            sendConsentPostChanged(fidPostConsent.choice.toBoolean())
        }

        // The parent is called last, after the save and the analytics calls have been issued.
        super.onCleared()
    }

    /**
     * Method to update the list of consent opt-ins
     * @param updatedConsentOptIns
     */
    fun updateConsents(updatedConsentOptIns: List<ConsentOptIn>) {
        // Edits are ignored until the initial consents have loaded, because no baseline exists
        // yet.
        val initialConsents = initialConsentState ?: return

        // Check if any of the incoming consents match our initial consents by name
        val hasMatchingConsent =
            initialConsents.any { initial -> updatedConsentOptIns.any { it.name == initial.name } }

        // Calls whose names share nothing with the loaded consents leave the state unchanged.
        if (!hasMatchingConsent) {
            return
        }

        updateFidSmsConsents(updatedConsentOptIns)
        // Only consents already shown are updated; incoming names not in the list are dropped. For
        // example, if the loaded choice is "true" and the incoming one is "false", the flag
        // becomes true. If they are equal, the flag is cleared.
        val updatedConsents = _notificationsViewState.value.consentOptIns.map { current ->
            updatedConsentOptIns.find { it.name == current.name }?.let { incoming ->
                current.copy(
                    choice = incoming.choice,
                    useCase = "Page_preferences_app",
                    hasBeenUpdated = (initialConsents.find { it.name == current.name }?.choice
                        ?: current.choice) != incoming.choice
                )
            } ?: current
        }
        // Goes back through the SMS filter, so hidden SMS consents stay hidden even if incoming
        // data includes them.
        updateConsentsState(updatedConsents)
    }

    /**
     * Method to update if has already asked for permission
     */
    fun updateHasAlreadyAskForPermission() {
        // A one-way flag: nothing in this class sets it back to false.
        _myDataViewState.update { viewState -> viewState.copy(
            hasAlreadyAskForPermission = true
        ) }
    }

    /**
     * Method to update the location permission status
     * @param locationPermissionStatus
     */
    fun updateLocationPermissionStatus(locationPermissionStatus: LocationPermissionStatus) {
        // Replaces the stored status with whatever the screen reports, leaving the other my-data
        // fields untouched.
        _myDataViewState.update { viewState -> viewState.copy(
            locationPermissionStatus = locationPermissionStatus
        ) }
    }
}
