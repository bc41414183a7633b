/*
 * Lets the user pay part of a checkout with loyalty balance: they type an amount, which is checked
 * as they type and again when they press Done or the main button, and only then passed up through
 * onValidateAmount. Two remembered states drive the screen: the typed text and the current input
 * error. The error state enables or disables the main button and chooses the message shown under
 * the field. A second button hands the choice of using the whole balance back to the caller
 * through onUseAllLoyaltyClicked, but only when the optional maxUnrestrictedAmount cap allows it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandlerComponent
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.displayStyleLarge
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.displayStyleSmall
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentMaximumAmountReachedComponent
import com.cysanex.fid.android.presentation.ui.checkout.common.ShortHeader
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component.SimpleBanner
import com.cysanex.fid.android.shared.extension.toCurrency

/**
 * Stateless for the caller: all amounts come in as parameters and results leave only through the
 * three callbacks, while the typed text and error live in local state. remainingAmountToPay is a
 * Long that the use-all check divides by 100.0 before comparing it with maxUnrestrictedAmount, so
 * it is read in hundredths. amountAvailable and maxUnrestrictedAmount are compared with the typed
 * value as plain doubles.
 */
@Composable
fun LoyaltyPaymentScreen(
    remainingAmountToPay: Long,
    amountAvailable: Double,
    amountValidated: Double,
    hasDigitalCards: Boolean,
    onUseAllLoyaltyClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onValidateAmount: (String) -> Unit,
    maxUnrestrictedAmount: Double? = null
) {
    // Keyed on amountValidated, so each new validated amount from the caller rebuilds this state
    // and clears the field back to empty.
    val amountTextFieldValue =
        remember(amountValidated) { mutableStateOf("") }
    // Not keyed, so an error survives the text reset above. null means no error, and only null
    // enables the main button.
    val textFieldErrorTypeState: MutableState<CheckoutInputError?> =
        remember { mutableStateOf(null) }
    // May be null when no keyboard controller is present, which is why it is used with a safe call
    // below.
    val keyboardController = LocalSoftwareKeyboardController.current

    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(id = R.string.loyalty_payment_header_title),
                onNavigationClicked = onBackPressed,
                navigationDescription = stringResource(id = R.string.content_description_back),
            )
        },
        content = { scaffoldPaddingValues ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .padding(scaffoldPaddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ShortHeader(
                    title = stringResource(id = R.string.loyalty_payment_description_title),
                    remainingAmountToPay = remainingAmountToPay
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_loyalty_wallet),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .width(120.dp)
                        .background(
                            ColorPalette.color10,
                            shape = RoundedCornerShape(
                                999.dp
                            )
                        )
                )
                Text(
                    text = stringResource(id = R.string.loyalty_payment_msg1),
                    modifier = Modifier.padding(top = 16.dp),
                    style = MaterialTheme.typography.displayStyleMedium,
                    color = ColorPalette.color63
                )
                // Passes the Double's string form to toCurrency, so 15.0 arrives as "15.0".
                Text(
                    text = amountAvailable.toString().toCurrency(),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.body1,
                    fontWeight = FontWeight.Bold,
                    color = ColorPalette.color63
                )
                Text(
                    text = stringResource(id = R.string.loyalty_payment_available_amount),
                    modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.displayStyleMedium,
                    color = ColorPalette.color63
                )
                // The banner is shown only when hasDigitalCards is true.
                if (hasDigitalCards) {
                    SimpleBanner(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 32.dp
                        ),
                        stringResource(
                            R.string.loyalty_payment_msg2
                        )
                    )
                }
                // Commas are turned into dots before the text is stored, so both decimal
                // separators work and later parsing sees one form. Each edit recomputes the error.
                // A number within 0..amountAvailable clears it, any other number is an amount
                // error, and text that does not parse, including an empty field, is a format
                // error. With amountAvailable 15.0, "12,5" becomes "12.5" and passes, "20" is an
                // amount error and "abc" is a format error.
                OutlinedTextField(
                    value = amountTextFieldValue.value,
                    onValueChange = {
                        amountTextFieldValue.value = it.replaceCommaWithDot()
                        textFieldErrorTypeState.value =
                            if (amountTextFieldValue.value.toDoubleOrNull() != null) {
                                // The range is inclusive at both ends, so 0 and exactly
                                // amountAvailable are accepted, while a negative number such as
                                // "-1" is an amount error.
                                if ((amountTextFieldValue.value.toDoubleOrNull() ?: 0.0) in 0.0..amountAvailable) {
                                    null
                                } else {
                                    CheckoutInputError.AmountValueError.INSTANCE
                                }
                            } else {
                                CheckoutInputError.InputFormatError.INSTANCE
                            }
                    },
                    label = { Text("") },
                    trailingIcon = {
                        Text(
                            text = stringResource(id = R.string.binding_eur_unit),
                            color = ColorPalette.color40,
                            style = MaterialTheme.typography.displayStyleLarge
                        )
                    },
                    isError = textFieldErrorTypeState.value != null,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        amountTextFieldValue.value
                            .replaceCommaWithDot()
                            .toDoubleOrNull()
                            ?.let { amount ->
                                if (maxUnrestrictedAmount.isMaxAmountBelowValue(amount) ||
                                    amount !in 0.0..amountAvailable
                                ) {
                                    // On Done the amount is checked against both
                                    // maxUnrestrictedAmount and amountAvailable. The keyboard is
                                    // hidden only in this branch.
                                    textFieldErrorTypeState.value =
                                        CheckoutInputError.AmountValueError.INSTANCE
                                    keyboardController?.hide()
                                } else {
                                    // The error is cleared before the callback, so the field and
                                    // button show a valid state even if the callback is slow to
                                    // recompose the screen.
                                    textFieldErrorTypeState.value = null
                                    // The normalised dot form is passed on, not the raw typed
                                    // text.
                                    onValidateAmount(amountTextFieldValue.value.replaceCommaWithDot())
                                }
                            } ?: run {
                            textFieldErrorTypeState.value = CheckoutInputError.InputFormatError.INSTANCE
                        }
                    }),
                    singleLine = true,
                    maxLines = 1,
                    enabled = true,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(4.dp)
                )
                // The cap notice is shown whenever a cap is given, whether or not the typed amount
                // exceeds it.
                maxUnrestrictedAmount?.let {
                    LoyaltyPaymentMaximumAmountReachedComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp),
                        maxUnrestrictedAmount = maxUnrestrictedAmount
                    )
                }
                textFieldErrorTypeState.value?.let { textFieldErrorType ->
                    Text(
                        text = when (textFieldErrorType) {
                            // CheckoutInputError has two kinds: the format error, else the amount
                            // error.
                            is CheckoutInputError.InputFormatError -> stringResource(id = R.string.nal_validate_change_input_format)
                            else -> stringResource(id = R.string.nal_validate_change_input_amount)
                        },
                        style = MaterialTheme.typography.displayStyleSmall,
                        color = ColorPalette.color41,
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 4.dp,
                            )
                            .align(Alignment.Start)
                    )
                }
                // Unlike Done, the button click checks only the cap. The 0..amountAvailable range
                // is covered because onValueChange has already set an error for out-of-range
                // input, and that error disables this button. With an empty field at first launch
                // the button is still enabled, and a click sets the format error.
                Spacer(modifier = Modifier.height(16.dp))
                LargeButton(
                    text = stringResource(id = R.string.loyalty_payment_btn_msg1),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    isEnabled = textFieldErrorTypeState.value == null,
                    onClick = {
                        amountTextFieldValue.value
                            .replaceCommaWithDot()
                            .toDoubleOrNull()
                            ?.let { amount ->
                                if (maxUnrestrictedAmount.isMaxAmountBelowValue(amount)) {
                                    // Example: with cap 12.0, a typed 12.5 sets this error, while
                                    // exactly 12.0 passes because the cap test is a strict
                                    // less-than.
                                    textFieldErrorTypeState.value =
                                        CheckoutInputError.AmountValueError.INSTANCE
                                } else {
                                    // The error is not cleared here, because the button can only
                                    // be clicked when it is already null.
                                    onValidateAmount(amountTextFieldValue.value.replaceCommaWithDot())
                                }
                            } ?: run {
                            textFieldErrorTypeState.value = CheckoutInputError.InputFormatError.INSTANCE
                        }

                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The click does something only if there is no cap, if the cap is at least
                // amountAvailable, or if the remaining amount in hundredths equals the cap
                // exactly. Otherwise it silently does nothing. The `or` call evaluates both sides.
                // With the preview values (available 15.0, cap 12.0, remaining 2000, so 20.0),
                // neither test holds and the click has no effect. With remaining 1200, 12.0 ==
                // 12.0 and the callback fires.
                LargeButton(
                    type = ButtonType.Tertiary,
                    text = stringResource(id = R.string.loyalty_payment_btn_msg2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = {
                        if ((!maxUnrestrictedAmount.isMaxAmountBelowValue(amountAvailable))
                                .or(remainingAmountToPay / 100.0 == maxUnrestrictedAmount)
                        ) {
                            onUseAllLoyaltyClicked()
                        }
                    }
                )
            }
        },
        snackbarHost = { }
    )
    // System back presses go to the same onBackPressed callback as the header's navigation icon.
    BackHandlerComponent { onBackPressed() }
}

/**
 * Sample values: 15.00 available, 2000 remaining (20.00 once divided by 100.0) and a 12.00 cap, so
 * the cap notice and banner both render.
 */
@Preview(showBackground = true, heightDp = 900, widthDp = 400)
@Composable
private fun LoyaltyPaymentScreenPreview() {
    oneAppTheme{
        LoyaltyPaymentScreen(
            amountAvailable = 15.00,
            remainingAmountToPay = 2000,
            amountValidated = 0.0,
            hasDigitalCards = true,
            onUseAllLoyaltyClicked = {},
            onBackPressed = {},
            onValidateAmount = {},
            maxUnrestrictedAmount = 12.00
        )
    }
}

/**
 * Replaces every comma, so "1,000,5" becomes "1.000.5", which does not parse and yields a format
 * error.
 */
private fun String.replaceCommaWithDot() = replace(',', '.')

/**
 * A null cap counts as never below, so without a cap no amount is rejected on cap grounds.
 * Example: cap 12.0 against 12.5 is true, and against 12.0 it is false.
 */
private fun Double?.isMaxAmountBelowValue(amount: Double): Boolean =
    this?.let { it < amount } ?: false
