/*
 * Holds two composable lambdas that render PhoneEditTextComponent in fixed sample states: an
 * empty, valid field and a filled, invalid one. Each wraps the component in a Column and passes
 * no-op callbacks, so neither preview reacts to input.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import com.cysanex.fid.android.R as AppResources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Empty value with isValid true shows the placeholder text with the prefix and "0041" country
 * code.
 */
val phonePlaceholderPreview: @Composable () -> Unit = {
    Column {
        // Since onValueChange does nothing and value is a constant, typing in the preview never
        // changes the displayed text.
        PhoneEditTextComponent(
            value = "",
            label = AppResources.string.account_info_my_number,
            placeholder = AppResources.string.account_form_address_telephone_placeholder,
            deleteDescription = AppResources.string.account_phone_delete_description,
            errorDescription = AppResources.string.account_form_address_telephone_error,
            showDefaultPrefix = true,
            countryCode = "0041",
            isValid = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            onValueChange = {},
            onDelete = {},
            onPrefixClick = {},
            onFocusChanged = {}
        )
    }
}

/**
 * Passes "123" with isValid false to show the error state with errorDescription; placeholder is
 * omitted, so the component's default for it applies.
 */
val phoneNumberPreview: @Composable () -> Unit = {
    Column {
        PhoneEditTextComponent(
            value = "123",
            label = AppResources.string.account_info_my_number,
            deleteDescription = AppResources.string.account_phone_delete_description,
            errorDescription = AppResources.string.account_form_address_telephone_error,
            showDefaultPrefix = true,
            countryCode = "0033",
            isValid = false,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            onValueChange = {},
            onDelete = {},
            onPrefixClick = {},
            onFocusChanged = {}
        )
    }
}
