/*
 * Events that an address form sends: a sealed set of user actions and field updates, each carrying
 * at most one value. The two objects carry no data, while the data classes carry typed text, a
 * CountryCode, a suggested DQEAddressModel or a per-field InitLoyaltyCardStepTwoState, so one
 * exhaustive when can handle them all.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.domain.models.account.CountryCode

sealed interface AddressFormEvent {

    data object OnUpdateIsAddressInputExpanded : AddressFormEvent

    data object OnUseBillingAddress : AddressFormEvent

    data class OnSuggestedAddressItemClicked(val addressSuggested: DQEAddressModel) :
        AddressFormEvent

    data class OnAddressValueChanged(val address: String) : AddressFormEvent

    data class OnAddressCollapsedValueChanged(val address: String) : AddressFormEvent

    data class OnPostCodeValueChanged(val postCode: String) : AddressFormEvent

    data class OnCityValueChanged(val city: String) : AddressFormEvent

    data class OnCountryValueChanged(val countryCode: CountryCode) : AddressFormEvent

    /**
     * State events cover address, post code and city only; country has a value event but no state
     * event.
     */
    data class OnAddressStateChanged(val addressState: InitLoyaltyCardStepTwoState) :
        AddressFormEvent

    data class OnPostCodeStateChanged(val postCodeState: InitLoyaltyCardStepTwoState) :
        AddressFormEvent

    data class OnCityStateChanged(val cityState: InitLoyaltyCardStepTwoState) : AddressFormEvent
}
