/*
 * Renders a panel where the user spends part or all of a gift card balance. The caller supplies
 * the card number, the balance in cents, a loading flag and an onBurn callback. The typed amount
 * stays here as raw text. The same parseAmountInRange check drives both the inline error under the
 * field and the validate button, so the two always agree. The "use all" button skips the text
 * entirely and passes the full balance to onBurn.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.LargeButton
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.shared.extension.formatCents
import com.cysanex.fid.android.shared.extension.parseCents

import androidx.compose.ui.res.stringResource

/**
 * Base style shared by the texts below, which copy it to override weight or size. The colour is
 * left unspecified so the info text's explicit colour parameter takes effect.
 */
private val burnTextStyle = TextStyle(
    color = Color.Unspecified,
    fontSize = Dimension2.instance.textL,
    fontWeight = FontWeight.Normal,
    fontFamily = CarrefourTypography.fontFamily
)

@Composable
fun GiftCardEpayBurnComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    cardNumber: String,
    balanceInCents: Long,
    onBurn: (Long) -> Unit
) {
    // Kept as the raw string rather than cents so partial or invalid input can still be edited.
    // rememberSaveable keeps it across recomposition and configuration changes, and it is parsed
    // only when checked.
    var amount by rememberSaveable { mutableStateOf("") }
    Column(
        modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.epayment_use_card_your_card, cardNumber),
            style = burnTextStyle.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.epayment_use_card_balance),
            style = burnTextStyle
        )
        Spacer(modifier = Modifier.height(2.dp))
        // The euro sign is appended after formatCents, so the displayed balance depends on that
        // extension's formatting.
        val balance = balanceInCents.formatCents() + '€'
        Text(
            text = balance,
            style = burnTextStyle.copy(
                fontSize = Dimension2.instance.textXl,
                fontWeight = FontWeight.Bold
            )
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = stringResource(R.string.epayment_use_card_use_amount),
            style = burnTextStyle
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.epayment_use_card_amount_info),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.color4,
            style = burnTextStyle,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        AmountInput(
            value = amount,
            balanceInCents = balanceInCents,
            onAmountChanged = { amount = it }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Pressing validate calls onBurn only when the text parses to an amount in range.
        // Otherwise the press does nothing, and the error text under the field is the only
        // feedback.
        ValidateButton(isLoading) {
            val amountInCents = amount.parseAmountInRange(balanceInCents)
            if (amountInCents != null) {
                onBurn(amountInCents)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Ignores whatever was typed and burns the whole balance.
        UseAllAmountButton {
            onBurn(balanceInCents)
        }
    }
}

// Parsed amount in cents if it lies between zero and the balance, else null.
private fun String.parseAmountInRange(balanceInCents: Long): Long? =
    parseCents().takeIf {
        // The range is inclusive at both ends. With a balance of 1018, a parsed 1018 passes and a
        // parsed 1019 gives null. Empty text is rejected here whatever parseCents returns for it.
        isNotEmpty() && (0..balanceInCents).contains(it)
    }

@Composable
private fun AmountInput(
    value: String,
    balanceInCents: Long,
    onAmountChanged: (String) -> Unit
) {
    Column {
        // The text is not filtered here; every change goes straight up to the caller's state
        // through onAmountChanged.
        TextField(
            value = value,
            onValueChange = onAmountChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(id = R.string.epayment_use_card_amount_hint)) },
            placeholder = { Text("0,00€") },
            trailingIcon = { Text("€") },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
        )
        // The empty check hides the error before anything is typed. An empty field still fails
        // validation, so validate stays inert without showing a message.
        if (value.isNotEmpty() && value.parseAmountInRange(balanceInCents) == null) {
            Text(
                stringResource(id = R.string.epayment_use_card_amount_error),
                color = ColorPalette.color41,
                fontSize = 12.sp
            )
        }
    }
}

@Composable
private fun UseAllAmountButton(onUseAllLoyaltyClicked: () -> Unit) {
    // The transparent background sets this secondary action apart from the large validate button
    // above it.
    Button(
        onUseAllLoyaltyClicked,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
    ) {
        Text(stringResource(id = R.string.epayment_use_card_use_all))
    }
}

@Composable
private fun ValidateButton(isLoading: Boolean, onValidate: () -> Unit) {
    // isLoading is passed straight to LargeButton; this composable does not itself block clicks
    // while loading.
    LargeButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = onValidate,
        text = stringResource(id = R.string.cart_btn_validate_title),
        isLoading = isLoading
    )
}

@Preview
@Composable
private fun ScreenPreview() {
    // Sample data with a no-op onBurn, for rendering in the IDE preview only.
    GiftCardEpayBurnComponent(
        isLoading = false,
        cardNumber = "1234567890123456",
        balanceInCents = 1018L,
        onBurn = {}
    )
}
