/*
 * Shows a phone number in checkout as a row holding a country chip and the formatted number, and
 * provides a field for entering one. The chip's flag, country text and dialing code all come from
 * phoneCode through phoneCountry and codeNumber, and the number is formatted by maskPhone. Both
 * text parts get norlaVoMask(true). The editable entry keeps its own number and hasError state and
 * calls onValidate only after isPhoneNumber accepts the number, whether the user submits by the
 * keyboard Done key or by the button.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.largeButton
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimensions
import com.cysanex.fid.android.design.theme.displayStyleMedium
import com.cysanex.fid.android.design.theme.displayStyleMediumBold
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.shared.extension.isPhoneNumber
import com.solraren.android.compose.norlavo.masking.norlaVoMask
import phonenumber.codeNumber
import phonenumber.maskPhone
import phonenumber.phoneCountry

// Input is only accepted while it is shorter than this length.
const val PHONE_MAX_LENGTH = 11

/**
 * Wraps the display in editableSection through TelephoneNumber, so onMyPhoneClicked is wired to
 * that section. A call with only two arguments resolves to the overload below, because Kotlin
 * prefers the candidate that needs no default values. Callers must pass onMyPhoneClicked
 * explicitly to reach this version.
 */
@Composable
fun TelephoneNumberComponent(
    telephone: String,
    phoneCode: String,
    onMyPhoneClicked: () -> Unit = {}
){
    TelephoneNumber(
        modifier = Modifier
            .padding(16.dp),
        number = telephone,
        phoneCode = phoneCode,
        onMyPhoneClicked=onMyPhoneClicked)
}

/**
 * Read-only variant with the same 16dp padding, but no editableSection and no click callback.
 */
@Composable
fun TelephoneNumberComponent(telephone: String, phoneCode: String){
    NonEditableTelephoneNumber(
        modifier = Modifier
            .padding(16.dp),
        number = telephone,
        phoneCode = phoneCode)
}

/**
 * The field limits the length of the input, and there are two submit paths. onValidate gets the
 * typed string unchanged, and hasError is cleared after the call.
 */
@Composable
fun EditTelephoneNumberComponent(
    modifier: Modifier = Modifier,
    initialNumber: String = "",
    isLoading: Boolean = false,
    onValidate: (String) -> Unit = {},
) {
    // The state is remembered without keys, so initialNumber only seeds the first composition and
    // a later change to it is ignored. It is also not length-checked, unlike typed input.
    var number by remember { mutableStateOf(initialNumber) }
    var hasError by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(id = R.string.checkout_summary_item_telephone),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            OutlinedTextField(
                modifier = Modifier
                    .weight(1f, false)
                    .height(56.dp),
                value = number,
                onValueChange = {
                    if (it.length < PHONE_MAX_LENGTH) {
                        // An edit of 11 or more characters is dropped whole, not truncated.
                        // Pasting "06000000001" keeps the previous value, so the field holds at
                        // most 10 characters.
                        number = it
                    }
                },
                placeholder = {
                    Text(text = "0600000000")
                },
                singleLine = true,
                maxLines = 1,
                isError = hasError && number.isNotEmpty(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (number.isValidPhoneNumber()) {
                            // Done runs even when the button is disabled. Pressing it with "06"
                            // runs the validity check anyway, and hasError is set if isPhoneNumber
                            // rejects that input.
                            onValidate.invoke(number)
                            hasError = false
                        } else {
                            hasError = true
                        }
                    }
                ),
                shape = RoundedCornerShape(Dimensions.textFieldCornerRadius),
            )
            // Done on the keyboard and this button both run isValidPhoneNumber and update
            // hasError.
            largeButton(
                text = stringResource(R.string.dialog_positive_btn_text),
                onClick = {
                    if (number.isValidPhoneNumber()) {
                        // This path is reachable only at exactly 10 characters, which is the most
                        // the field accepts. For example, "0600000000" enables the button, and
                        // onValidate then depends on isPhoneNumber.
                        onValidate.invoke(number)
                        hasError = false
                    } else {
                        hasError = true
                    }
                },
                isEnabled = number.length == 10,
                isLoading = isLoading
            )
        }
        // hasError is set only on submit and is not cleared while typing. The message
        // therefore stays after edits until a valid number is submitted, and is hidden while the
        // field is empty.
        if (hasError && number.isNotEmpty()) {
            // The error text is drawn below the row with the theme's error color, under the same
            // condition that marks the field as an error.
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(id = R.string.wallet_claims_points_error_message),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Starts with an empty field, so the button is disabled and no error is shown.
 */
@Preview
@Composable
private fun EditTelephoneNumberComponentPreview() {
    oneAppTheme {
        EditTelephoneNumberComponent()
    }
}

/**
 * Starts with a ten-character number, so the button is enabled. hasError still begins false, so no
 * message appears until a submit fails.
 */
@Preview
@Composable
private fun EditTelephoneNumberErrorComponentPreview() {
    oneAppTheme {
        EditTelephoneNumberComponent(
            initialNumber = "0600000000"
        )
    }
}

/**
 * Lays out the same content as TelephoneNumber, but under a plain bold label and a 12dp spacer
 * instead of editableSection.
 */
@Composable
private fun NonEditableTelephoneNumber(
    modifier: Modifier = Modifier,
    number: String,
    phoneCode: String
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.checkout_summary_item_telephone),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(color = ColorPalette.color31),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flag drawable is looked up from phoneCode.phoneCountry.flagResource. Because
                // contentDescription is empty, the image adds no spoken label of its own.
                Image(
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            end = 4.dp
                        )
                        .padding(vertical = 4.dp)
                        .size(16.dp),
                    painter = painterResource(id = phoneCode.phoneCountry.flagResource),
                    contentDescription = ""
                )
                // The chip reads the country's string form followed by "(+code)", both taken from
                // the same phoneCode that selects the flag.
                Text(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .norlaVoMask(true),
                    text = "${phoneCode.phoneCountry} (+${phoneCode.codeNumber})",
                    style = MaterialTheme.typography.displayStyleMediumBold().copy(
                        color = ColorPalette.phoneCodeTextColor,
                        fontSize = 12.sp
                    )
                )
            }
            // maskPhone formats the number using phoneCode and false; the same call appears in
            // TelephoneNumber.
            Text(
                modifier = Modifier
                    .norlaVoMask(true),
                text = number.maskPhone(phoneCode, false),
                style = MaterialTheme.typography.displayStyleMedium()
            )
        }
    }
}

/**
 * Passes a number that already carries an international prefix, together with the lowercase code
 * "fr".
 */
@Preview
@Composable
private fun NonEditableTelephonePreview() {
    oneAppTheme {
        NonEditableTelephoneNumber(
            number = "+33700000000",
            phoneCode = "fr"
        )
    }
}

/**
 * The editable display. The country chip and masked number are built the same way as in
 * NonEditableTelephoneNumber, but they are placed inside editableSection with the label and
 * onMyPhoneClicked.
 */
@Composable
private fun TelephoneNumber(
    modifier: Modifier = Modifier,
    number: String,
    phoneCode: String,
    onMyPhoneClicked: () -> Unit = {},
) {
    // mergeDescendants groups the label and the row so accessibility services treat them as a
    // single node.
    editableSection(
        modifier = modifier.semantics(mergeDescendants = true) {},
        label = stringResource(R.string.checkout_summary_item_telephone),
        onMyPhoneClicked = onMyPhoneClicked
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(color = ColorPalette.color31),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            end = 4.dp
                        )
                        .padding(vertical = 4.dp)
                        .size(16.dp),
                    painter = painterResource(id = phoneCode.phoneCountry.flagResource),
                    contentDescription = ""
                )
                Text(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .norlaVoMask(true),
                    text = "${phoneCode.phoneCountry} (+${phoneCode.codeNumber})",
                    style = MaterialTheme.typography.displayStyleMediumBold().copy(
                        color = ColorPalette.phoneCodeTextColor,
                        fontSize = 12.sp
                    )
                )
            }
            // Same masking and style as the read-only number, so both variants show identical
            // formatting.
            Text(
                modifier = Modifier
                    .norlaVoMask(true),
                text = number.maskPhone(phoneCode, false),
                style = MaterialTheme.typography.displayStyleMedium()
            )
        }
    }
}

/**
 * Previews the editable display with a ten-digit local number and the default no-op click.
 */
@Preview
@Composable
private fun TelephoneNumberComponentPreview() {
    oneAppTheme {
        TelephoneNumber(
            number = "0700000000",
            phoneCode = "fr"
        )
    }
}

/**
 * Both submit paths in EditTelephoneNumberComponent use this check. The button additionally
 * requires a length of exactly 10.
 */
private fun String.isValidPhoneNumber(): Boolean = isPhoneNumber()
