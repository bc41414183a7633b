/*
 * Decides whether typed address text should start a new suggestion lookup and, if so, clears the
 * dependent fields and asks the view model to load suggestions. It reads and writes the caller's
 * Compose state holders directly. Because it suspends, the half-second wait works as a debounce
 * only when the caller cancels the running call on new input.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.account.presentation.viewmodels.address.AccountAddressViewModel
import com.cysanex.fid.android.account.presentation.viewmodels.address.AddressUiState.AddressForm
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.extension.sanitize
import countries.countryMatchingIO
import kotlinx.coroutines.delay

suspend fun refreshAddressSuggestions(
    viewModel: AccountAddressViewModel,
    address: MutableState<String>,
    currentStateAddress: MutableState<AddressForm>,
    isSuggestedAddressClicked: MutableState<Boolean>,
    postCode: MutableState<String>,
    city: MutableState<String>,
    postCodeHasError: MutableState<Boolean>,
    cityHasError: MutableState<Boolean>,
    country: MutableState<String>,
    isDeliveryAddress: MutableState<Boolean>,
    showAddressDQESuggestions: MutableState<Boolean>
) {
    // Suggestions are hidden and no lookup is made when the text is under five characters (e.g.
    // "12 r" has four), equals the saved form address, or was just filled from a picked
    // suggestion; that flag is reset so the next edit is checked again.
    if (address.value.length < 5 || address.value == currentStateAddress.value.address || isSuggestedAddressClicked.value) {
        showAddressDQESuggestions.value = false
        isSuggestedAddressClicked.value = false
        return
    }
    // Debounce typing before requesting suggestions
    delay(500L)
    // Post code and city are cleared and marked as errors before the request, so the user must
    // fill them again and the lookup sends both empty.
    postCode.value = ""
    city.value = ""
    postCodeHasError.value = true
    cityHasError.value = true
    // The country text is mapped to an enum whose name is sent as the ISO code, and the category
    // follows the delivery flag.
    viewModel.loadDqeSuggestions(
        Address(
            countryISOCode = country.value.countryMatchingIO().name,
            city = sanitize(city.value),
            addressLine1 = sanitize(address.value),
            postCode = sanitize(postCode.value),
            addressLine2 = "",
            addressLine3 = "",
            isDefault = false,
            additionalInfo = "",
            id = null,
            phoneNumber = "",
            addressCategory = if (isDeliveryAddress.value) AddressCategory.DELIVERY else AddressCategory.BILLING
        )
    )
}
