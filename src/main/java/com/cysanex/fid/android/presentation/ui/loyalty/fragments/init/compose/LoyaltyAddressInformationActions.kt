/*
 * Defines the user actions of an address form as types implementing one interface: text and
 * field-state changes for post code, city and address, a country choice, toggling the address
 * input, reusing the billing address and picking a suggested address.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.domain.models.account.CountryCode

/**
 * The interface is not sealed, so a when over these actions needs an else branch to compile as an
 * expression.
 */
interface LoyaltyAddressInformationActions {


    data class OnPostCodeValueChanged(val postCode: String) : LoyaltyAddressInformationActions
    data class OnPostCodeStateChanged(val postCodeState: InputFieldState) : LoyaltyAddressInformationActions

    data class OnCityValueChanged(val city: String) : LoyaltyAddressInformationActions
    data class OnCityStateChanged(val cityState: InputFieldState) : LoyaltyAddressInformationActions

    data class OnAddressValueChanged(val address: String) : LoyaltyAddressInformationActions
    /**
     * Address text has a second change action for the collapsed input.
     */
    data class OnAddressCollapsedValueChanged(val address: String) : LoyaltyAddressInformationActions

    data class OnAddressStateChanged(val addressState: InputFieldState) : LoyaltyAddressInformationActions

    data class OnCountryValueChanged(val countryCode: CountryCode) : LoyaltyAddressInformationActions

    /**
     * Carries no payload, so it only signals that the expanded flag should change.
     */
    data object OnUpdateIsAddressInputExpanded : LoyaltyAddressInformationActions

    data object OnUseBillingAddress : LoyaltyAddressInformationActions

    /**
     * Carries a whole suggested address model rather than a single field value.
     */
    data class OnSuggestedAddressItemClicked(
        val addressSuggested: DQEAddressModel
    ) : LoyaltyAddressInformationActions
}
