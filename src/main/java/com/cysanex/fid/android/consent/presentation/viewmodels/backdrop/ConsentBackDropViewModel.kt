/*
 * Loads the refused or missing consents once, at creation. It keeps those the backdrop asks for in
 * notCompletedConsents and exposes display flags to the screen as a StateFlow. Accept and refuse
 * send their analytics with that list, then write the same choice for every consent in it and emit
 * Close on success. Configure only emits NavigateToConsentSettings. A failed load or a failed
 * update becomes a ShowError event. Events go through a buffered channel, where send suspends once
 * the buffer is full, so one collector receives each event.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.backdrop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.consent.presentation.analytics.ConsentBackDropAnalytics
import com.cysanex.fid.android.domain.interactors.consent.GetRefusedAndMissingConsentsUseCase
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase
import com.cysanex.fid.android.domain.models.account.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The consent backdrop: it asks for the consents of [CONSENT_BACKDROP_TYPES] that the user has
 * refused or never given, and accepts or refuses them all at once.
 */
@HiltViewModel
class ConsentBackDropViewModel @Inject constructor(
    private val getRefusedAndMissingConsentsUseCase: GetRefusedAndMissingConsentsUseCase,
    private val updateConsentsUseCase: UpdateConsentsUseCase,
    private val analytics: ConsentBackDropAnalytics,
) : ViewModel() {

    /**
     * One-off outcomes for the fragment, apart from the lasting viewState.
     */
    sealed interface Event {
        data object Close : Event

        data object NavigateToConsentSettings : Event

        data class ShowError(val throwable: Throwable) : Event
    }

    private val _viewState = MutableStateFlow(ConsentBackDropViewState())
    val viewState: StateFlow<ConsentBackDropViewState> = _viewState.asStateFlow()

    private val _events = Channel<Event>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /** The backdrop's consents that are still refused or missing. */
    private var notCompletedConsents: List<ConsentName> = emptyList()

    init {
        viewModelScope.launch {
            getRefusedAndMissingConsentsUseCase()
                .onSuccess { consents ->
                    notCompletedConsents = consents.map { it.name }.filter { it in CONSENT_BACKDROP_TYPES }
                    val carrefourAds = ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING in notCompletedConsents
                    val partnerAds = ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING in notCompletedConsents
                    // The state is replaced only on success. After a failed load it keeps its
                    // default flags, and notCompletedConsents stays empty.
                    _viewState.value = ConsentBackDropViewState(
                        displayCarrefourAdsContent = carrefourAds,
                        displayPartnerAdsContent = partnerAds,
                        displayServiceMerchant = ConsentName.OPTIN_CARREFOUR_EMAIL in notCompletedConsents ||
                            ConsentName.OPTIN_CARREFOUR_SMS in notCompletedConsents,
                    )
                    // Sent once, on a successful load, after the state is set. It carries the same
                    // two flags as the state: the retailer's ads as DV1Consent and the partner's
                    // ads as DV2Consent.
                    analytics.sendEventConsentDisplay(DV1Consent = carrefourAds, DV2Consent = partnerAds)
                }
                .onFailure { _events.send(Event.ShowError(it)) }
        }
    }

    fun sendScreenView() = analytics.sendScreenView()

    fun acceptConsents() {
        // Analytics gets the list as it stands when the button is pressed. It is empty if the load
        // has not finished or has failed.
        analytics.sendEventConsentAccept(notCompletedConsents)
        updateConsents(ChoiceOptIn.ACCEPTED)
    }

    fun refuseConsents() {
        analytics.sendEventConsentRefuse(notCompletedConsents)
        updateConsents(ChoiceOptIn.REFUSED)
    }

    fun configureConsents() {
        analytics.sendEventConsentConfigure()
        // send is a suspend call, hence the launch.
        viewModelScope.launch { _events.send(Event.NavigateToConsentSettings) }
    }

    private fun updateConsents(choice: ChoiceOptIn) {
        viewModelScope.launch {
            // Each pending consent gets the same choice and is marked as updated. An empty list
            // still reaches the use case, with no consents in it.
            val consentOptIns = notCompletedConsents.map { ConsentOptIn(name = it, choice = choice, hasBeenUpdated = true) }
            updateConsentsUseCase(UpdateConsentsUseCase.Params(consentOptIns))
                .onSuccess { _events.send(Event.Close) }
                .onFailure { _events.send(Event.ShowError(it)) }
        }
    }

    /**
     * The four consents the backdrop asks for. Any other pending consent is left out of the
     * display, the analytics and the update.
     */
    private companion object {
        /** The consents that the backdrop asks for, in this order. */
        val CONSENT_BACKDROP_TYPES = listOf(
            ConsentName.OPTIN_CARREFOUR_EMAIL,
            ConsentName.OPTIN_CARREFOUR_SMS,
            ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING,
            ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING,
        )
    }
}
