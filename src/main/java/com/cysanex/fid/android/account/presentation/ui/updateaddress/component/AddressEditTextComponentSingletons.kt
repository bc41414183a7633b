/*
 * Holds three fixed composable lambdas that each render one AddressEditTextComponent inside a
 * Column with the delivery-address title, covering an empty field, a filled field and a filled
 * field in error; every change callback is a no-op.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.cysanex.fid.android.account.R

/**
 * Each lambda is built once, when the object is first accessed, so every caller shares the same
 * instances.
 */
object AddressEditTextComponentSingletons {
    /**
     * Only this variant passes keyboard options explicitly: a text keyboard with the default IME
     * action.
     */
    val emptyAddressFieldLambda: @Composable () -> Unit =  {
        Column {

            AddressEditTextComponent(
                addressValue = "",
                titleResId = R.string.account_form_address_field_title_delivery,
                errorStateActivated = false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Default
                ),
                onAddressChange = {}
            )
        }
    }

    /**
     * Only this variant supplies errorId, paired with errorStateActivated set to true.
     */
    val addressFieldWithErrorLambda: @Composable () -> Unit = {
        Column {

            AddressEditTextComponent(
                addressValue = "Impasse Robert",
                titleResId = R.string.account_form_address_field_title_delivery,
                errorId = R.string.account_form_address_error,
                errorStateActivated = true,
                onAddressChange = {}
            )
        }
    }

    /**
     * Matches the error variant's value, but with the error state off and keyboard options left to
     * the component's defaults.
     */
    val addressFieldLambda: @Composable () -> Unit = {
        Column {

            AddressEditTextComponent(
                addressValue = "Impasse Robert",
                titleResId = R.string.account_form_address_field_title_delivery,
                errorStateActivated = false,
                onAddressChange = {}
            )
        }
    }

}
