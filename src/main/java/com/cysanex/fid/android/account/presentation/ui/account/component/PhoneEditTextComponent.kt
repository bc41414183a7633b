/*
 * Renders a titled phone-number input: a title, a Material OutlinedTextField with a country-code
 * badge in front and a clear button behind, and an optional error caption below. The only state
 * kept here is a remembered FocusRequester. The text, error flag and country code all come from
 * the caller, and edits, clears and badge taps are only reported back through callbacks, so the
 * caller must pass the new value back in for the field to change. Focus can be requested through
 * shouldRequestFocus, and focus changes are forwarded to the caller. Two previews show the error
 * state and the empty placeholder state.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.components.compose.FocusHandler
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.solraren.android.compose.norlavo.masking.norlaVoMask

import app.phone.findCountryCode
import app.phone.stripInternationalPrefix

import designsystem.R.drawable

/**
 * Emits the title, the field and the error caption as sibling nodes with no layout around them, so
 * the caller's parent decides how they stack. The modifier parameter is applied only to the title
 * Text, not to the field.
 */
@Composable
fun PhoneEditTextComponent(
    modifier: Modifier = Modifier,
    text: String,
    @StringRes titleRes: Int,
    @StringRes placeholderRes: Int? = null,
    @StringRes contentDescriptionCloseRes: Int,
    @StringRes textErrorRes: Int? = null,
    hasError: Boolean,
    phoneCode: String,
    isFeatureFlagOn: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    shouldRequestFocus: Boolean = false,
    onValueChange: (String) -> Unit,
    onClearPress: () -> Unit,
    onCountryCodeClick: () -> Unit,
    onFocusChanged: ((state: FocusState) -> Unit)? = null
) {
    // remember keeps one FocusRequester across recompositions. The same instance is handed to
    // FocusHandler together with shouldRequestFocus and attached to the field below, so a focus
    // request reaches this text field.
    val focusRequester = remember { FocusRequester() }
    FocusHandler(shouldRequestFocus, focusRequester)

    Text(
        modifier =
        modifier
            .padding(bottom = 8.dp),
        text = stringResource(id = titleRes),
        color = ColorPalette.color16,
        style = CarrefourTypography.displayStyleSmall(
            MaterialTheme.typography
        )
    )

    // Declared as var so the masking modifier can be appended afterwards. The focus callback is
    // invoked through a safe call, so passing null simply ignores focus changes.
    var textFieldModifier =
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { state ->
                onFocusChanged?.invoke(state)
            }
    // Keep the phone number out of session replays
    textFieldModifier = textFieldModifier.norlaVoMask(true)

    // The error look requires non-empty text as well as hasError, so an empty field flagged as
    // invalid is drawn normally. The clear button and the error caption use the same non-empty
    // check.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = textFieldModifier,
        placeholder = {
            Text(
                text = placeholderRes?.let { stringResource(id = it) } ?: "",
                fontSize = 11.sp,
                maxLines = 1
            )
        },
        leadingIcon = {
            Row(
                Modifier
                    .padding(start = 16.dp, end = 8.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(ColorPalette.color23)
                    .run {
                        // The badge reacts to taps only when the flag is on. Otherwise run returns
                        // the modifier chain unchanged, so the badge stays inert, and the down
                        // arrow further on is not drawn either.
                        if (isFeatureFlagOn) {
                            clickable {
                                onCountryCodeClick()
                            }
                        } else {
                            this
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The flag drawable comes from the countryFlag of the object returned by
                // findCountryCode on phoneCode. The label below calls findCountryCode again.
                Image(
                    painter = painterResource(id = phoneCode.findCountryCode().countryFlag),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 8.dp, end = 4.dp)
                        .padding(vertical = 4.dp)
                        .width(16.dp)
                )
                // The label is the string form of the findCountryCode result, followed by the
                // stripped prefix after a plus sign in parentheses.
                Text(
                    text = "${phoneCode.findCountryCode()} (+${
                        phoneCode.stripInternationalPrefix()
                    })",
                    modifier = Modifier
                        .padding(end = 8.dp),
                    style =
                    CarrefourTypography
                        .displayStyleMediumBold(
                            MaterialTheme.typography
                        ).copy(
                            color = ColorPalette.color16,
                            fontSize = 12.sp
                        )
                )

                // The arrow uses the same flag as the clickable badge, so it appears only when
                // tapping can open country selection.
                if (isFeatureFlagOn) {
                    Icon(
                        painter = painterResource(id = drawable.ic_down_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .width(10.dp),
                        tint = ColorPalette.color4
                    )
                }
            }
        },
        trailingIcon = {
            if (text.isNotEmpty()) {
                // Shown only while there is text to clear, and it delegates to onClearPress rather
                // than clearing anything itself. The tint follows hasError alone, which matches
                // isError here because the text is already non-empty.
                IconButton(onClick = onClearPress) {
                    Icon(
                        painter = painterResource(id = drawable.ds_ic_close),
                        contentDescription = stringResource(id = contentDescriptionCloseRes),
                        tint =
                        if (hasError) {
                            ColorPalette.color5
                        } else {
                            ColorPalette.color3
                        }
                    )
                }
            }
        },
        isError = hasError && text.isNotEmpty(),
        keyboardOptions = keyboardOptions,
        singleLine = true,
        maxLines = 1,
        shape = RoundedCornerShape(Dimension2.radius6),
        colors =
        TextFieldDefaults
            .outlinedTextFieldColors(
                backgroundColor = ColorPalette.color23,
                unfocusedBorderColor = ColorPalette.unfocusedBorder,
                focusedBorderColor = ColorPalette.color3
            )
    )
    // The caption needs all three conditions. With a null textErrorRes, an error is signalled only
    // by the field's error colouring.
    if (hasError && text.isNotEmpty() && textErrorRes != null) {
        Text(
            text = stringResource(id = textErrorRes),
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colors.error,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Non-empty text with hasError set, so the error colouring, the error-tinted clear icon and the
 * caption all show. The flag is off, so the badge has no arrow.
 */
@Preview(showBackground = true)
@Composable
private fun PhoneEditTextComponentErrorPreview() {
    oneAppTheme {
        PhoneEditTextComponent(
            text = "1234567890",
            hasError = true,
            onCountryCodeClick = {},
            onValueChange = {},
            onClearPress = {},
            titleRes = R.string.account_personal_data_phone_number,
            placeholderRes = R.string.account_signing_phone_placeholder,
            textErrorRes = R.string.account_personal_data_error_phone_number,
            contentDescriptionCloseRes = R.string.back_accessibility_title,
            phoneCode = "FR",
            isFeatureFlagOn = false
        )
    }
}

/**
 * Empty text, so the placeholder is visible and the clear button is absent. The textErrorRes value
 * is passed but never rendered, because the caption also needs non-empty text.
 */
@Preview(showBackground = true)
@Composable
private fun PhoneEditTextComponentPlaceHolderPreview() {
    oneAppTheme {
        PhoneEditTextComponent(
            text = "",
            hasError = false,
            onCountryCodeClick = {},
            onValueChange = {},
            onClearPress = {},
            titleRes = R.string.account_personal_data_phone_number,
            placeholderRes = R.string.account_signing_phone_placeholder,
            textErrorRes = R.string.account_signing_error,
            contentDescriptionCloseRes = R.string.back_accessibility_title,
            phoneCode = "FR",
            isFeatureFlagOn = false
        )
    }
}
