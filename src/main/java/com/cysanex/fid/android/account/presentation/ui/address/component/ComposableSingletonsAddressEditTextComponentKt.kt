/*
 * Holds three composable lambdas, each showing one AddressEditTextComponent with the
 * delivery-address title inside a Column. They vary in state: a filled value, the same value with
 * an error, and an empty value with custom keyboard options. Each is created once, when the object
 * is initialized, and cast to a Composer and Int function.
 */
package com.cysanex.fid.android.account.presentation.ui.address.component

import com.cysanex.fid.android.R as AppResources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

// Preview contents for AddressEditTextComponent.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsAddressEditTextComponentKt {
    /**
     * Filled value with no error and the default keyboard options.
     */
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1326307103, false, @Composable {
        Column {
            // The empty trailing lambda does nothing with what it receives, so the fixed value
            // stays the same.
            AddressEditTextComponent(
                value = "Allée des Tilleuls",
                title = AppResources.string.account_form_address_field_title_delivery
            ) {}
        }
    }) as Function2<Composer, Int, Unit>

    /**
     * Same text as lambda1, plus an error string resource and isError set to true.
     */
    @JvmField
    var lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(-839956305, false, @Composable {
        Column {
            AddressEditTextComponent(
                value = "Allée des Tilleuls",
                title = AppResources.string.account_form_address_field_title_delivery,
                error = AppResources.string.account_form_address_error,
                isError = true
            ) {}
        }
    }) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(1387932827, false, @Composable {
        Column {
            // An empty value with the keyboard type from KeyboardType.Companion.m() and the IME
            // action from ImeAction.Companion.c().
            AddressEditTextComponent(
                value = "",
                title = AppResources.string.account_form_address_field_title_delivery,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Companion.m(),
                    imeAction = ImeAction.Companion.c()
                )
            ) {}
        }
    }) as Function2<Composer, Int, Unit>
}
