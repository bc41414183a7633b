/*
 * Loads the refused or missing consents once, at creation. It turns them into an available flag
 * and a refused flag for three options: the retailer's ads, the partner's ads, and the merchant's
 * e-mail and SMS taken together. Saving first reports the two ads choices to analytics. It then
 * writes a choice for each option given a non-null value and emits CloseScreen on success. Back
 * emits CloseScreen and writes nothing. A failed load or save becomes a ShowError event on a
 * buffered channel, which one collector reads.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.configure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.consent.presentation.analytics.ConfigureConsentOptinsAnalytics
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
 * The consent configuration screen (opened from the consent backdrop): it offers one by one the
 * consents still refused or missing, the personalised advertising ones and the merchant's e-mail
 * and SMS offers, and saves the user's choice for each one offered.
 */
@HiltViewModel
class ConfigureConsentOptinsViewModel @Inject constructor(
    private val getRefusedAndMissingConsentsUseCase: GetRefusedAndMissingConsentsUseCase,
    private val updateConsentsUseCase: UpdateConsentsUseCase,
    private val analytics: ConfigureConsentOptinsAnalytics,
) : ViewModel() {

    private val _viewState = MutableStateFlow(ConfigureConsentOptinsViewState())
    val viewState: StateFlow<ConfigureConsentOptinsViewState> = _viewState.asStateFlow()

    private val _events = Channel<ConfigureConsentOptinsEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            getRefusedAndMissingConsentsUseCase()
                .onSuccess { consents ->
                    val pending = consents.associate { it.name to it.choice }
                    // An option counts as available when any of its names is pending, whatever
                    // that name's choice is.
                    fun offered(vararg names: ConsentName) = names.any { it in pending }
                    // For example, e-mail pending as REFUSED and SMS pending with another choice
                    // make the merchant option both available and refused. With only SMS pending
                    // and not REFUSED, the option is available but not refused.
                    fun refused(vararg names: ConsentName) = names.any { pending[it] == ChoiceOptIn.REFUSED }
                    // The state is replaced only on success. After a failed load every flag keeps
                    // its default.
                    _viewState.value = ConfigureConsentOptinsViewState(
                        isPersonalizedAdsOptinAvailable = offered(ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING),
                        isPartnerPersonalizedAdsOptinAvailable = offered(ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING),
                        isServiceMerchantOptinAvailable = offered(*SERVICE_MERCHANT_CONSENTS),
                        isPersonalizedAdsOptinRefused = refused(ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING),
                        isPartnerPersonalizedAdsOptinRefused = refused(ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING),
                        isServiceMerchantOptinRefused = refused(*SERVICE_MERCHANT_CONSENTS),
                    )
                }
                .onFailure { _events.send(ConfigureConsentOptinsEvent.ShowError(it)) }
        }
    }

    fun sendScreenView() = analytics.sendScreenView()

    fun handleBackClick() {
        analytics.sendEventConsentBack()
        // send is a suspend call, hence the launch. No consent is written on back.
        viewModelScope.launch { _events.send(ConfigureConsentOptinsEvent.CloseScreen) }
    }

    /**
     * Saves the choice of each consent offered (null: not offered, left as it is); the merchant's
     * choice covers both its e-mail and SMS consents.
     */
    fun saveConsents(
        personalizedAdsOptinGranted: Boolean?,
        partnerPersonalizedAdsOptinGranted: Boolean?,
        serviceMerchantOptinGranted: Boolean?,
    ) {
        // Only the two ads choices reach analytics, and null stays null there. The merchant's
        // choice is not reported.
        analytics.sendEventConsentSave(
            consentCRP = personalizedAdsOptinGranted,
            consentPRP = partnerPersonalizedAdsOptinGranted,
        )
        // The caller decides what is offered. A non-null value is written even for a consent the
        // load did not report as pending.
        val choices = buildList {
            personalizedAdsOptinGranted?.let { add(ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING to it) }
            partnerPersonalizedAdsOptinGranted?.let { add(ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING to it) }
            // One merchant choice gives two entries, e-mail then SMS. For example, the values
            // (true, null, false) give [retailer ads to true, e-mail to false, SMS to false].
            serviceMerchantOptinGranted?.let { granted -> SERVICE_MERCHANT_CONSENTS.forEach { add(it to granted) } }
        }
        viewModelScope.launch {
            // Each Boolean goes through ChoiceOptIn.fromBoolean, and every consent is marked as
            // updated. If all three values are null, the list is empty and the use case is still
            // called.
            val consentOptIns = choices.map { (name, granted) ->
                ConsentOptIn(name = name, choice = ChoiceOptIn.fromBoolean(granted), hasBeenUpdated = true)
            }
            updateConsentsUseCase(UpdateConsentsUseCase.Params(consentOptIns))
                .onSuccess { _events.send(ConfigureConsentOptinsEvent.CloseScreen) }
                .onFailure { _events.send(ConfigureConsentOptinsEvent.ShowError(it)) }
        }
    }

    /**
     * Shared by the load, which sets the merchant's flags from either name, and by the save, which
     * writes both names.
     */
    private companion object {
        /** The merchant's offers, by e-mail and by SMS, asked as one choice. */
        val SERVICE_MERCHANT_CONSENTS = arrayOf(ConsentName.OPTIN_CARREFOUR_EMAIL, ConsentName.OPTIN_CARREFOUR_SMS)
    }
}
