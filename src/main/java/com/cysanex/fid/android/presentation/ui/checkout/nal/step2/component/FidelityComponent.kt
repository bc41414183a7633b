package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.ThemeDimens
import com.cysanex.fid.android.shared.extension.formatAmount

/**
 * This fun is meant to display the fidelity screen with the amount of loyalty on fid card and a form to apply a code on
 *
 * @param modifier Composable modifier
 * @param cartNumber corresponding to the loyalty card number
 * @param amountAvailable corresponding to the available amount
 * @param useALlLoyaltyAmount is true if the user choose to use all the amount
 * @param hasError is true if an error happen while verifying a code
 * @param amountValidated to display the amount entered to the user
 * @param onUseAllLoyaltyAmountClicked on check all the amount
 * @param onValidate on validate the amount
 */
@Composable
internal fun FidelityComponent(
    modifier: Modifier = Modifier,
    cartNumber: String,
    amountAvailable: String,
    useALlLoyaltyAmount: Boolean,
    hasError: Boolean = false,
    amountValidated: String = "",
    onUseAllLoyaltyAmountClicked: (Boolean) -> Unit = {},
    onValidate: (String) -> Unit = {}
) {
    // Keyed on amountValidated, so the typed text resets to empty each time a new validated amount
    // arrives. Between changes it persists across recompositions.
    val number = remember(amountValidated) {
        mutableStateOf("")
    }

    // The switch is disabled only when amountAvailable is exactly "0.0". This is a string
    // comparison, so "0", "0.00" or "" leave the switch enabled.
    val switchEnabled = amountAvailable != "0.0"

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null description marks the icon as decorative, so screen readers skip it.
            Image(
                modifier = Modifier.padding(end = 8.dp),
                painter = painterResource(id = R.drawable.ic_icon_fid_pass),
                contentDescription = null
            )
            Text(
                text = stringResource(id = R.string.checkout_your_fid_title),
                color = ThemeColors.primaryText(),
                style = AppTheme.titleStyle(MaterialTheme.typography),
                fontWeight = FontWeight.Bold
            )
        }

        // Display card number
        Row(
            modifier = Modifier.padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.padding(end = 4.dp),
                text = stringResource(id = R.string.checkout_fid_your_card),
                style = AppTheme.bodyStyle(MaterialTheme.typography)
            )
            // cartNumber is passed as a format argument of the string resource, not shown raw.
            Text(
                text = stringResource(id = R.string.checkout_card_number, cartNumber),
                style = AppTheme.bodyStyle(MaterialTheme.typography),
                fontWeight = FontWeight.Bold
            )
        }

        // Display loyalty amount
        Row(
            modifier = Modifier.padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.padding(end = 4.dp),
                text = stringResource(id = R.string.checkout_fid_your_amount),
                style = AppTheme.bodyStyle(MaterialTheme.typography)
            )
            Text(
                text = amountAvailable.formatAmount(),
                style = AppTheme.bodyStyle(MaterialTheme.typography),
                fontWeight = FontWeight.Bold
            )
        }

        // Display Switch + text for activate the full loyalty amount
        Row(
            modifier = Modifier.padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Toggling the switch reports the new state to the caller and then clears the typed
            // text, so a half-entered amount never carries over between modes.
            Switch(
                checked = useALlLoyaltyAmount,
                onCheckedChange = {
                    onUseAllLoyaltyAmountClicked(it)
                    number.value = ""
                },
                enabled = switchEnabled
            )

            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = stringResource(id = R.string.checkout_loyalty_text_full),
                style = AppTheme.fullLabelStyle(MaterialTheme.typography)
            )
        }

        // Display number of loyalty amount validated by the user with possibility to modify it
        EditLoyaltyAmountComponent(
            modifier = Modifier.padding(top = 16.dp),
            hasError = hasError,
            amountValidated = amountValidated,
            isEnable = !useALlLoyaltyAmount && switchEnabled,
            number = number.value,
            onValidate = onValidate,
            onValueChanged = {
                number.value = it
            }
        )
    }
}

/**
 * This fun is meant to display the form where the user can enter the loyalty amount they want to apply
 * If successful it display a message with the amount applied or may display an error message otherwise
 *
 * @param modifier Composable modifier
 * @param hasError is true if an error happened while verifying the code
 * @param amountValidated to display the amount entered by the user
 * @param isEnable to enable the form for entering the loyalty card amount
 * @param number amount of loyalty to use
 * @param onValidate on validate the amount
 * @param onValueChanged on change the amount
 */
@Composable
private fun EditLoyaltyAmountComponent(
    modifier: Modifier = Modifier,
    hasError: Boolean = false,
    amountValidated: String,
    isEnable: Boolean,
    number: String,
    onValidate: (String) -> Unit = {},
    onValueChanged: (String) -> Unit = {}
) {
    // This composable holds no state of its own. The text comes in through number and goes out
    // through onValueChanged, and the parent owns and resets it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Display Text field to enter the loyalty amount
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The field stays editable only when the full amount is not used and the switch is
            // enabled. The error outline is also hidden whenever the field is disabled.
            OutlinedTextField(
                value = number,
                onValueChange = { onValueChanged(it) },
                modifier = Modifier.weight(1f, false),
                enabled = isEnable,
                isError = hasError && isEnable,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { if (number.isNotEmpty()) onValidate(number) }),
                singleLine = true,
                maxLines = 1,
                shape = RoundedCornerShape(ThemeDimens.cornerRadius())
            )

            // 56.dp matches the default minimum height of Material's OutlinedTextField, so the
            // button lines up with the field in the row.
            Button(
                modifier = Modifier.height(56.dp),
                enabled = number.isNotEmpty() && isEnable,
                onClick = {
                    onValidate(number)
                },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ThemeColors.buttonBackground()
                )
            ) {
                Text(
                    text = stringResource(id = R.string.checkout_loyalty_text_button),
                    style = AppTheme.buttonTextStyle(MaterialTheme.typography),
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // Display message
        if (isEnable) {
            // An error takes precedence over the success message. When the form is disabled,
            // neither message is shown, even if amountValidated is set.
            if (hasError) {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = stringResource(id = R.string.checkout_loyalty_text_error),
                    style = MaterialTheme.typography.caption,
                    color = MaterialTheme.colors.error
                )
            } else if (amountValidated.isNotEmpty()) {
                // amountValidated is inserted into the string resource as given. Only a non-empty
                // value shows the success line.
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = stringResource(id = R.string.checkout_loyalty_text_ok, amountValidated),
                    style = MaterialTheme.typography.caption,
                    color = ThemeColors.success()
                )
            }
        }
    }
}

// Preview
@Preview
@Composable
private fun FidelityComponentUseAllPreview() {
    Theme {
        // With the full amount in use, the text field and button are disabled and no message
        // appears.
        FidelityComponent(
            modifier = Modifier.padding(ThemeDimens.mediumMargin()),
            cartNumber = "123456789",
            amountAvailable = "5.0",
            useALlLoyaltyAmount = true,
            onUseAllLoyaltyAmountClicked = { }
        )
    }
}

@Preview
@Composable
private fun FidelityComponentSuccessPreview() {
    Theme {
        // Shows the success line for a validated "3.0" with the field enabled.
        FidelityComponent(
            modifier = Modifier.padding(ThemeDimens.mediumMargin()),
            cartNumber = "123456789",
            amountAvailable = "5.0",
            useALlLoyaltyAmount = false,
            hasError = false,
            amountValidated = "3.0",
            onUseAllLoyaltyAmountClicked = { },
            onValidate = { }
        )
    }
}

@Preview
@Composable
private fun FidelityComponentFailedPreview() {
    Theme {
        // Shows that the error message replaces the success line, even though amountValidated is
        // "3.0".
        FidelityComponent(
            modifier = Modifier.padding(ThemeDimens.mediumMargin()),
            cartNumber = "123456789",
            amountAvailable = "5.0",
            useALlLoyaltyAmount = false,
            hasError = true,
            amountValidated = "3.0",
            onUseAllLoyaltyAmountClicked = { },
            onValidate = { }
        )
    }
}
