/*
 * Holds three fixed composable lambdas, each wrapping one AccountEditTextComponent in a Column
 * with hard-coded text and resource ids. The onValueChange and onDelete callbacks are empty, so
 * typing or deleting never changes the shown text. The three cases vary only in text, title, phone
 * flag and keyboard options.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.cysanex.fid.android.R as AppResources

/**
 * Being an object, each lambda is built once and the same instance is reused on every read of its
 * property.
 */
object ComposableSingletonsAccountEditTextComponent {

    // E-mail field with the component's default keyboard options
    val accountEditTextLambda1: @Composable () -> Unit = {
        Column {
            // No keyboardOptions argument is passed here, so the component's own default applies,
            // unlike the two phone cases below.
            AccountEditTextComponent(
                text = "user@mail.example",
                titleRes = AppResources.string.account_info_my_mail,
                placeholderRes = AppResources.string.account_form_address_telephone_placeholder,
                deleteDescriptionRes = AppResources.string.account_phone_delete_description,
                errorRes = AppResources.string.account_form_address_telephone_error,
                isPhoneNumber = false,
                onValueChange = {},
                onDelete = {},
            )
        }
    }

    // Filled phone number field
    val accountEditTextLambda2: @Composable () -> Unit = {
        Column {
            // Because onValueChange ignores input, the field keeps showing "123" whatever is
            // typed; the phone keyboard with ImeAction.Next only affects the on-screen keyboard.
            AccountEditTextComponent(
                text = "123",
                titleRes = AppResources.string.account_info_my_number,
                placeholderRes = AppResources.string.account_form_address_telephone_placeholder,
                deleteDescriptionRes = AppResources.string.account_phone_delete_description,
                errorRes = AppResources.string.account_form_address_telephone_error,
                isPhoneNumber = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                onValueChange = {},
                onDelete = {},
            )
        }
    }

    // Empty phone number field
    val accountEditTextLambda3: @Composable () -> Unit = {
        Column {
            // Matches the second lambda in every argument except text, which is empty, so any
            // difference between the two comes from the empty value alone.
            AccountEditTextComponent(
                text = "",
                titleRes = AppResources.string.account_info_my_number,
                placeholderRes = AppResources.string.account_form_address_telephone_placeholder,
                deleteDescriptionRes = AppResources.string.account_phone_delete_description,
                errorRes = AppResources.string.account_form_address_telephone_error,
                isPhoneNumber = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next,
                ),
                onValueChange = {},
                onDelete = {},
            )
        }
    }
}
