/*
 * Holds ready-made composable lambdas for the address screen in one Kotlin object, so each lambda
 * is built once, on the object's first use, and then reused. Two lambdas show localized resource
 * text. Two call AddressForm with fixed sample data. One calls the stateful screen with no
 * arguments.
 */
package com.cysanex.fid.android.account.presentation.ui.address

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R as AppResources

/**
 * Cached composable lambdas used by the address update screen and its previews.
 */
object ComposableSingletons {
    val deliveryNoteComposable = @Composable {
        Text(text = stringResource(AppResources.string.account_form_address_delivery_note))
    }
    /**
     * substringBefore returns the whole string when it has no space, so a one-word title is shown
     * unchanged.
     */
    val countryTitleComposable = @Composable {
        // Only the first word of the country title is shown
        Text(
            text = stringResource(AppResources.string.account_form_address_title_country)
                .substringBefore(" ")
        )
    }

    val addressFormPreview = @Composable {
        // Arguments are positional, so their order must follow AddressForm's parameters. With many
        // adjacent Booleans, a reordered signature would still compile.
        AddressForm(
            "Test",
            "45654",
            "PARIS",
            emptyList(),
            "Additional Address",
            "456",
            "56",
            false,
            "3",
            false,
            "deliveryNotes",
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            "France",
            AppResources.drawable.ic_french_full_flag,
            HousingType.House,
            {}
        )
    }
    val addressFormPreviewAlt = @Composable {
        // Matches addressFormPreview except the fourteenth argument, which is true here.
        AddressForm(
            "Test",
            "45654",
            "PARIS",
            emptyList(),
            "Additional Address",
            "456",
            "56",
            false,
            "3",
            false,
            "deliveryNotes",
            false,
            false,
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            "France",
            AppResources.drawable.ic_french_full_flag,
            HousingType.House,
            {}
        )
    }

    val nullParamPreview = @Composable {
        // Relies on every parameter of UpdateUserAddressStateful having a default value.
        UpdateUserAddressStateful()
    }
}
