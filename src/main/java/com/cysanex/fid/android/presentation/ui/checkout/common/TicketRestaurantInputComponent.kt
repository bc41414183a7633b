/*
 * Keeps the three card fields in local saveable state and calls onValidate only from the button.
 * The parent owns the loading state through isLoading and the terms action through onClickLink.
 * Typed values reach no one until validation.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.LargeButton

/**
 * The meal-voucher card's form on its payment screen: the card's number, its expiry date and its code, the terms link,
 * and the validation, which hands the three on (number, date, code) once none is empty.
 */
@Composable
fun TicketRestaurantInputComponent(
    modifier: Modifier = Modifier,
    cardNumber: String? = null,
    isLoading: Boolean,
    onClickLink: () -> Unit,
    onValidate: (cardNumber: String, expirationDate: String, cardPin: String) -> Unit
) {
    // The initial cardNumber is read only on first composition. Later changes to the parameter do
    // not reset the field, and a null gives an empty field.
    var number by rememberSaveable { mutableStateOf(cardNumber ?: "") }
    // Starts empty and, like the number, survives configuration changes through rememberSaveable.
    var date by rememberSaveable { mutableStateOf("") }
    var pin by rememberSaveable { mutableStateOf("") }

    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CardField(number, { number = it }, stringResource(R.string.checkout_card_number))
        Spacer(modifier = Modifier.height(16.dp))
        CardField(date, { date = it }, stringResource(R.string.expires_at))
        Spacer(modifier = Modifier.height(16.dp))
        CardField(pin, { pin = it }, stringResource(R.string.checkout_gift_card_epay_input_cryptogram))
        Spacer(modifier = Modifier.height(16.dp))
        CgvComponent(onCgvClicked = onClickLink)
        Spacer(modifier = Modifier.height(16.dp))
        // With any field empty the tap does nothing and shows no message. Only emptiness is
        // checked, not the format of the number, date or code.
        LargeButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { if (number.isNotEmpty() && date.isNotEmpty() && pin.isNotEmpty()) onValidate(number, date, pin) },
            text = stringResource(R.string.general_validate),
            isLoading = isLoading,
        )
    }
}

@Composable
private fun CardField(value: String, onValueChange: (String) -> Unit, label: String) {
    // KeyboardType.Number only asks for a numeric keyboard; pasted or other characters are still
    // accepted into the field.
    OutlinedTextField(
        value,
        onValueChange,
        Modifier.fillMaxWidth(),
        label = { Text(text = label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    )
}
