/*
 * Renders a gift card entry form with a card number field, a cryptogram field, the CGV component,
 * a validate button and an info row. The public composable owns both field values in saveable
 * state and hands each down with a setter lambda, so the private input composables hold no state
 * of their own. Each input shows its own length error only once text has been typed. The caller's
 * onValidate runs only when both lengths pass.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.appFontFamily

@Composable
private fun CryptogramInput(
    crypto: String,
    onCryptoChanged: (String) -> Unit
) {
    Column {
        OutlinedTextField(
            crypto,
            onCryptoChanged,
            Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(id = R.string.checkout_gift_card_epay_input_cryptogram)) },
            placeholder = { Text(text = stringResource(id = R.string.checkout_gift_card_epay_input_hint_cryptogram)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
        )
        // Empty text hides the message, so a fresh form shows no error; for example "123" has
        // length 3, fails the exact-four check and shows the requirement text.
        if (crypto.isNotEmpty() && !crypto.isCryptogramLengthValid()) {
            Text(text = stringResource(id = R.string.checkout_payment_method_common_error_cryptogram_requirement_text), color = ColorPalette.color41, fontSize = 12.sp)
        }
    }
}

@Composable
private fun GiftCardInput(
    cardNumber: String,
    onCardNumberChanged: (String) -> Unit
) {
    Column {
        OutlinedTextField(
            cardNumber,
            onCardNumberChanged,
            Modifier.fillMaxWidth(),
            label = { Text(text = stringResource(id = R.string.checkout_gift_card_epay_input_card_number)) },
            placeholder = { Text(text = stringResource(id = R.string.checkout_gift_card_epay_input_hint_card_number)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
        )
        // Same gating as the cryptogram field: with the 1..23 range any non-empty value up to 23
        // characters passes, so this message appears only from 24 characters on.
        if (cardNumber.isNotEmpty() && !cardNumber.isCardNumberLengthValid()) {
            Text(text = stringResource(id = R.string.checkout_payment_method_common_error_card_number_requirement_text), color = ColorPalette.color41, fontSize = 12.sp)
        }
    }
}

@Composable
private fun Info() {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_16_help_info_info),
            contentDescription = "info"
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(id = R.string.checkout_gift_card_epay_input_info), style = inputTextStyle)
    }
}

@Composable
private fun ValidateButton(isLoading: Boolean, onValidate: () -> Unit) {
    Row {
        LargeButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onValidate,
            text = stringResource(id = R.string.checkout_gift_card_epay_input_validate),
            isLoading = isLoading
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Used by the title text and the info row; internal visibility makes it reachable from the whole
 * module, not just this file.
 */
internal val inputTextStyle = TextStyle(
    fontSize = Dimension2.textL,
    fontWeight = FontWeight.Normal,
    fontFamily = appFontFamily
)

// Card numbers hold between 1 and 23 characters
private fun String.isCardNumberLengthValid(): Boolean {
    val length = this.length
    return length in 1..23
}

/**
 * Only an exact length of four passes; the check counts characters and does not look at whether
 * they are digits.
 */
private fun String.isCryptogramLengthValid(): Boolean {
    val length = this.length
    return length == 4
}

@Composable
fun GiftCardEpayInputComponent(
    modifier: Modifier = Modifier,
    cardNumber: String? = null,
    isLoading: Boolean,
    onCgvClicked: () -> Unit,
    onValidate: (cardNumber: String, cryptogram: String) -> Unit
) {

    // The local var shadows the parameter, and rememberSaveable runs its initializer only on first
    // composition or restores the saved value, so a later change to the cardNumber argument does
    // not reset the field; null becomes an empty field.
    var cardNumber by rememberSaveable { mutableStateOf(cardNumber ?: "") }
    // Always starts empty and is kept saveable so typed input survives configuration changes.
    var cryptogram: String by rememberSaveable { mutableStateOf("") }

    // With invalid input the click does nothing beyond the inline errors; an empty card number,
    // for instance, shows no message yet still blocks the callback because 0 is outside 1..23.
    val localOnValidate: () -> Unit = {
        if (cardNumber.isCardNumberLengthValid() && cryptogram.isCryptogramLengthValid()) {
            onValidate(cardNumber, cryptogram)
        }
    }

    Column(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_empty_cart_empty_gift),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 32.dp)
                .width(120.dp)
        )
        Text(
            text = stringResource(id = R.string.checkout_gift_card_epay_input_title),
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(),
            color = ColorPalette.color4,
            textAlign = TextAlign.Center,
            style = inputTextStyle,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The lambdas write back into the saveable state, which recomposes the fields with the new
        // text.
        GiftCardInput(cardNumber, { cardNumber = it })
        Spacer(modifier = Modifier.height(16.dp))
        CryptogramInput(cryptogram, { cryptogram = it })
        Spacer(modifier = Modifier.height(16.dp))
        CgvComponent(onCgvClicked = onCgvClicked)
        Spacer(modifier = Modifier.height(16.dp))
        // isLoading goes straight to the button and is never changed here, so the caller decides
        // when loading starts and ends.
        ValidateButton(isLoading, localOnValidate)
        Spacer(modifier = Modifier.height(28.dp))
        Info()
    }
}
