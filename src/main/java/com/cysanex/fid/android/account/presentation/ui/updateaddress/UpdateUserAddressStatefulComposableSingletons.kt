/*
 * Holds composable lambdas as shared constant values, none of which keeps state. Two lambdas
 * render text labels from string resources. Two others render UpdateUserAddressScreen with fixed
 * sample data and a do-nothing action handler, and they differ only in whether the housing error
 * is shown. The last renders the suggestions loading shimmer.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.account.R

object UpdateUserAddressStatefulComposableSingletons {
    internal val lambda967026895: @Composable () -> Unit = @Composable {
        // substringBefore keeps only the text before the first space, and it returns the whole
        // string when there is no space. For example, "Country name" becomes "Country".
        Text(
            text = stringResource(R.string.account_form_address_title_country).substringBefore(" ")
        )
    }

    /**
     * Renders the form with fixed sample values and every error flag false, loading off and no
     * suggestions. The remembered handler ignores every action, so interacting with the form
     * changes nothing.
     */
    internal val lambda1028252970: @Composable () -> Unit = {
        val onAction = remember {{ action: UpdateUserAddressActions ->
            }
        }
        UpdateUserAddressScreen(
            houseNumber = "Test",
            postCode = "45654",
            city = "PARIS",
            dqeResults = emptyList(),
            selectedDQEAddress = "Additional Address",
            addressComplement = "456",
            floor = "56",
            isCommonAreaVisible = false,
            commonArea = "3",
            isSpecialAddressSelected = false,
            deliveryNotes = "deliveryNotes",
            isDeliveryNotesVisible = false,
            showPostcodeError = false,
            showHousingError = false,
            showAddressDetailsError = false,
            showIfCommonAreaError = false,
            showSelectedDQEAddressError = false,
            showAddressMismatch = false,
            showFloorError = false,
            showDeliveryNotesError = false,
            isLoading = false,
            country = "France",
            flagId = R.drawable.ic_french_full_flag,
            selectedHousing = HousingType.House,
            onActions = onAction,
        )
    }

    /**
     * Uses the same sample values as lambda1028252970, except that showHousingError is true. This
     * renders the housing-type error state.
     */
    internal val lambda532577569: @Composable () -> Unit = {
        val onAction = remember {{ action: UpdateUserAddressActions ->
            }
        }
        UpdateUserAddressScreen(
            houseNumber = "Test",
            postCode = "45654",
            city = "PARIS",
            dqeResults = emptyList(),
            selectedDQEAddress = "Additional Address",
            addressComplement = "456",
            floor = "56",
            isCommonAreaVisible = false,
            commonArea = "3",
            isSpecialAddressSelected = false,
            deliveryNotes = "deliveryNotes",
            isDeliveryNotesVisible = false,
            showPostcodeError = false,
            showHousingError = true,
            showAddressDetailsError = false,
            showIfCommonAreaError = false,
            showSelectedDQEAddressError = false,
            showAddressMismatch = false,
            showFloorError = false,
            showDeliveryNotesError = false,
            isLoading = false,
            country = "France",
            flagId = R.drawable.ic_french_full_flag,
            selectedHousing = HousingType.House,
            onActions = onAction,
        )
    }

    internal val lambda1503549144: @Composable () -> Unit = @Composable {
        // Shows the delivery-note resource in full, unlike the country label, which is cut at the
        // first space.
        Text(
            text = stringResource(R.string.account_form_address_delivery_note)
        )
    }
    internal val lambda1590049913: @Composable () -> Unit = @Composable {
            // Takes no parameters, so it always draws the same placeholder.
            AddressDQESuggestionsShimmer()
    }
}
