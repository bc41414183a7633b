/*
 * Defines the closed set of events for the address-update form as one sealed interface. Each event
 * is a data class carrying the new field value or choice, or a data object when it needs no
 * payload. Because the interface is sealed, a `when` over it can cover every case without an
 * `else` branch.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress

import com.cysanex.fid.android.account.presentation.models.DQEAddressModel

sealed interface UpdateUserAddressActions {
    data class OnAddressValueChange(val address: String) : UpdateUserAddressActions
    data class OnAdditionalAddressValueChange(val additionalAddress: String) :
        UpdateUserAddressActions

    data class OnCityValueChange(val city: String) : UpdateUserAddressActions
    data class OnPostCodeValueChange(val postCode: String) : UpdateUserAddressActions
    /**
     * Pairs a country with the expended flag in one event, unlike OnExpendedCountryDropDownMenu,
     * which carries only the flag.
     */
    data class OnCountryDropDownMenuClicked(val country: String, val expended: Boolean) :
        UpdateUserAddressActions

    data class OnExpendedCountryDropDownMenu(val expended: Boolean) : UpdateUserAddressActions
    data class OnDigitalCodeValueChange(val digitalCode: String) : UpdateUserAddressActions
    data class OnIntercomValueChange(val intercom: String) : UpdateUserAddressActions
    data class OnStairsValueChange(val stairs: String) : UpdateUserAddressActions
    data class OnDeliveryNotesValueChange(val deliveryNotes: String) : UpdateUserAddressActions
    data object OnSaveAddressClicked : UpdateUserAddressActions
    data class OnHousingSegmentPress(val housing: HousingType) : UpdateUserAddressActions
    data class OnLiftSegmentPress(val hasLift: Boolean) : UpdateUserAddressActions
    data object OnDeliveryAddressChecked : UpdateUserAddressActions
    data object OnBackPressed : UpdateUserAddressActions
    /**
     * Carries the whole DQEAddressModel suggestion rather than separate text fields.
     */
    data class OnSuggestedAddressClicked(val dqeSuggestion: DQEAddressModel) :
        UpdateUserAddressActions
}
