/*
 * Shows a screen for choosing how many cents to take from a card's payable balance. The amount is
 * held as raw text and converted to cents only when needed. TicketRestaurantAmountComponent owns
 * that text and passes it to AmountInput, which shows a live error, and it parses the text again
 * when validate is pressed. Both paths use isAmountValid. The caller gets the result through
 * onAmountValidated as a cent amount plus a flag that is true when the whole balance was chosen.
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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeComponent
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticePriorityLevel
import com.cysanex.android.ds.marcelcomponent.FunctionalNoticeType
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.shared.extension.formatCents
import com.cysanex.fid.android.shared.extension.parseCents

/**
 * A stateless field: it shows the text it is given and reports every edit through onAmountChanged,
 * so the caller keeps the value.
 */
@Composable
private fun AmountInput(
    value: String,
    balanceInCents: Long,
    onAmountChanged: (String) -> Unit,
) {
    val parsedAmount = value.parseCents()
    // Empty text is not an error, so the field is not flagged before the user types; text that
    // fails to parse, or an amount that fails isAmountValid, is flagged.
    val isError = value.isNotEmpty() && (parsedAmount == null || !isAmountValid(parsedAmount, balanceInCents))

    // The first matching case wins. With a balance of 1018, a parsed 1500 gives the
    // exceeds-balance text, a parsed 50 gives the not-positive text, and text that parses to null
    // falls through to the generic input error.
    val errorMessage = when {
        !isError -> null
        parsedAmount != null && parsedAmount > balanceInCents ->
            stringResource(R.string.ticket_restaurant_amount_selector_error_exceeds_balance)
        // This is reached only for amounts already known to be invalid. A value of exactly 100
        // gets this far only when it is above the balance, and the case before this one catches
        // that.
        parsedAmount != null && parsedAmount.toDouble() <= MINIMUM_AMOUNT ->
            stringResource(R.string.ticket_restaurant_amount_selector_error_not_positive)
        else ->
            stringResource(R.string.ticket_restaurant_amount_selector_input_error)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onAmountChanged,
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(stringResource(R.string.ticket_restaurant_amount_selector_input_label))
            },
            placeholder = { Text(text = "0,00") },
            isError = isError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Default
            )
        )
        if (isError && errorMessage != null) {
            Text(text = errorMessage, color = ColorPalette.color41, fontSize = 12.sp)
        }
    }
}

/**
 * The base text style; the other texts derive from it with copy and change only size, weight or
 * decoration.
 */
private val amountTextStyle = TextStyle(
    fontSize = Dimension2.textL,
    fontWeight = FontWeight.Normal,
    fontFamily = CarrefourTypography.fontFamily,
)

// Minimum accepted amount, in cents.
private const val MINIMUM_AMOUNT = 100.0

@Composable
fun TicketRestaurantAmountComponent(
    modifier: Modifier = Modifier,
    cardNumber: String,
    payableAmount: Long,
    isLoading: Boolean,
    onAmountValidated: (Long, Boolean) -> Unit,
) {
    // The typed text starts empty, so no error shows at first, and rememberSaveable keeps it
    // across recreation.
    val amount = rememberSaveable { mutableStateOf("") }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        // Shows the card string followed by the last four characters of the card number; takeLast
        // returns the whole number when it is shorter than four characters.
        Text(
            text = stringResource(
                R.string.label_ticket_restaurant_card,
                stringResource(R.string.card) + cardNumber.takeLast(4)
            ),
            style = amountTextStyle.copy(
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = stringResource(R.string.ticket_restaurant_amount_selector_available_balance_label),
            style = amountTextStyle
        )
        Spacer(modifier = Modifier.height(2.dp))
        // formatCents formats the balance, which is in cents, and a euro sign is added after it.
        Text(
            text = "${payableAmount.formatCents()}€",
            style = amountTextStyle.copy(
                fontSize = Dimension2.textXxl,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.height(32.dp))

        AmountInput(
            value = amount.value,
            balanceInCents = payableAmount,
            onAmountChanged = {
                amount.value = it
            }
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Parses the text again at click time. An unparseable or invalid amount makes the click do
        // nothing, and the field's error text already gives the reason.
        ValidateButton(
            isLoading = isLoading,
            onValidate = {
                val amountCents = amount.value.parseCents()
                if (amountCents != null && isAmountValid(amountCents, payableAmount)) {
                    onAmountValidated(amountCents, false)
                }
            },
        )

        Spacer(modifier = Modifier.height(16.dp))
        // Sends the full payableAmount with the flag set to true; the typed text is ignored and
        // the amount does not go through isAmountValid.
        UseAllAmountButton(
            onUseAllLoyaltyClicked = { onAmountValidated(payableAmount, true) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        FunctionalNoticeComponent(
            priorityLevel = FunctionalNoticePriorityLevel.Low(
                description = stringResource(
                    R.string.ticket_restaurant_amount_info_message,
                ),
            ),
            type = FunctionalNoticeType.INFORMATION
        )
    }
}

/**
 * Passes the caller's isLoading flag to a full-width LargeButton.
 */
@Composable
private fun ValidateButton(
    isLoading: Boolean,
    onValidate: () -> Unit,
) {
    LargeButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = onValidate,
        text = stringResource(R.string.action_phone_ticket_restaurant_validate_amount),
        isLoading = isLoading,
    )
}

/**
 * No elevation and a transparent background, so only the underlined label shows.
 */
@Composable
private fun UseAllAmountButton(
    onUseAllLoyaltyClicked: () -> Unit,
) {
    Button(
        onClick = onUseAllLoyaltyClicked,
        modifier = Modifier.fillMaxWidth(),
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent
        )
    ) {
        Text(
            stringResource(R.string.action_phone_ticket_restaurant_use_all_amount),
            style = amountTextStyle.copy(
                fontSize = Dimension2.textM,
                textDecoration = TextDecoration.Underline
            )
        )
    }
}

/**
 * Accepts an amount that is non-negative, not above the balance and at least MINIMUM_AMOUNT. With
 * a balance of 1018, 100 and 1018 pass while 99 and 1019 fail. The amount is converted to Double
 * because MINIMUM_AMOUNT is declared as a Double.
 */
private fun isAmountValid(amountCents: Long, balanceCents: Long): Boolean {
    return (0 <= amountCents) &&
            (amountCents <= balanceCents) &&
            (amountCents.toDouble() >= MINIMUM_AMOUNT)
}

/**
 * A preview with a 1018-cent balance and a no-op callback, so neither button has any effect.
 */
@Composable
@DevicePreviews
private fun TicketRestaurantPaymentComponentPreview() {
    TicketRestaurantAmountComponent(
        cardNumber = "5075970002677469",
        payableAmount = 1018,
        isLoading = false,
        onAmountValidated = { _, _ -> }
    )
}
