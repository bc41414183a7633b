/*
 * Defines a closed set of events: data objects signal taps that carry no value, while data classes
 * carry a new field text, a picked suggestion, a country or a housing choice. Because the
 * interface is sealed, a `when` over it can cover every case without an `else` branch.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import com.cysanex.fid.android.account.presentation.models.DQEAddressModel

sealed interface AddressAction {
    data object OnSaveAddressClicked : AddressAction

    data object OnDeliveryAddressChecked : AddressAction

    data object OnBackPressed : AddressAction

    data class OnAddressValueChange(val address: String) : AddressAction

    data class OnAdditionalAddressValueChange(val additionalAddress: String) : AddressAction

    data class OnCityValueChange(val city: String) : AddressAction

    data class OnPostCodeValueChange(val postCode: String) : AddressAction

    data class OnSuggestedAddressClicked(val dqeSuggestion: DQEAddressModel) : AddressAction

    /**
     * Carries the chosen country and the menu's expanded flag together, unlike
     * OnExpendedCountryDropDownMenu, which carries only the flag.
     */
    data class OnCountryDropDownMenuClicked(
        val country: String,
        val expended: Boolean,
    ) : AddressAction

    data class OnExpendedCountryDropDownMenu(val expended: Boolean) : AddressAction

    data class OnHousingSegmentPress(val housing: HousingType) : AddressAction

    data class OnDeliveryNotesValueChange(val deliveryNotes: String) : AddressAction

    data class OnIntercomValueChange(val intercom: String) : AddressAction

    data class OnDigitalCodeValueChange(val digitalCode: String) : AddressAction

    data class OnStairsValueChange(val stairs: String) : AddressAction

    /**
     * A Boolean payload, so only two lift states can be reported.
     */
    data class OnLiftSegmentPress(val hasLift: Boolean) : AddressAction
}
