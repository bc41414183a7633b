/*
 * Draws one box of a multi-box code entry: a 56dp outlined field holding a single character,
 * masked unless visibility is on, with colors picked from the field state and message status. Each
 * edit is cut down to one character, passed to onValueChange, and then focus moves to the next
 * requester in the shared list, while a Backspace key-down moves focus to the previous one. Every
 * box is given the same FocusRequesterDetail list and its own pos, and attaches the requester at
 * that pos, so the list order must match the on-screen order of the boxes.
 */
package com.cysanex.fid.android.design.components.compose.otp

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.material3.Typography

/**
 * codeInputState decides the colors and whether the box is enabled, while codeMessageStatus only
 * affects the unfocused border, and only in the Default and Prefilled states.
 */
@Composable
fun CodeInputTextField(
    digit: String,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    focusRequesterDetail: FocusRequesterDetail,
    blackDotState: Char,
    passwordVisibilityState: Boolean,
    codeInputState: OtpFieldState,
    codeMessageStatus: OtpMessage
) {

    // The focus callback only receives isFocused, so the caller learns that this box gained or
    // lost focus but not from which box.
    val focusModifier: Modifier = Modifier
        .padding(horizontal = Dimension2.space4, vertical = 0.dp)
        .width(56.dp)
        .height(56.dp)
        .onFocusChanged { focusState ->
            onFocusChange(focusState.isFocused)
        }
        .focusRequester(focusRequesterDetail.focusRequester[focusRequesterDetail.pos])
        .onKeyEvent { event ->
            return@onKeyEvent if (event.key == Key.Backspace && event.type == KeyEventType.KeyDown) {
                // Backspace moves the focus back to the previous digit field
                runCatching {
                    // runCatching swallows any exception from the lookup or from requestFocus,
                    // such as one thrown by a requester that is not attached. At pos 0 nothing
                    // moves, but the key-down is still consumed.
                    if (focusRequesterDetail.pos != 0) focusRequesterDetail.focusRequester[focusRequesterDetail.pos - 1].requestFocus()
                }
                // Returning true marks the Backspace key-down as handled, while every other key
                // event returns false and keeps propagating.
                true
            } else {
                false
            }
        }

    // Only Disabled turns the box off, so a Prefilled box stays editable.
    val enabledValue: Boolean = codeInputState !is OtpFieldState.Disabled
    // blackDotState is the mask character, for example the bullet used in the preview.
    val visualTransformation: VisualTransformation = if (passwordVisibilityState) VisualTransformation.None
    else PasswordVisualTransformation(blackDotState)

    val colors: TextFieldColors = when (codeInputState) {
        OtpFieldState.Default -> {
            val mainColor = ColorPalette.color1
            val errorColor: Color = getCodeMessageColor(
                codeMessageStatus,
                ColorPalette.unfocusedBorder
            )
            OutlinedTextFieldDefaults.colors(
                focusedContainerColor = ColorPalette.color23,
                unfocusedContainerColor = ColorPalette.color23,
                focusedBorderColor = mainColor,
                unfocusedBorderColor = errorColor
            )
        }

        // No focused border color is given here, so the library default is used for it.
        OtpFieldState.Disabled -> OutlinedTextFieldDefaults.colors(
            focusedContainerColor = ColorPalette.color23,
            unfocusedContainerColor = ColorPalette.color23,
            unfocusedBorderColor = ColorPalette.color19
        )

        is OtpFieldState.Prefilled -> {
            // Prefilled matches Default except that it uses the prefilled container color.
            val mainColor = ColorPalette.color1
            val errorColor: Color = getCodeMessageColor(
                codeMessageStatus,
                ColorPalette.unfocusedBorder
            )
            OutlinedTextFieldDefaults.colors(
                focusedContainerColor = ColorPalette.prefilledContainer,
                unfocusedContainerColor = ColorPalette.prefilledContainer,
                focusedBorderColor = mainColor,
                unfocusedBorderColor = errorColor
            )
        }
    }

    // The when has no branch for three or more characters, such as a pasted code, so that input
    // reaches neither onValueChange nor a focus change.
    OutlinedTextField(
        value = digit,
        onValueChange = { number ->
            when (number.count()) {
                // An empty string clears the box and leaves focus where it is.
                0 -> {
                    onValueChange(number)
                }
                // Focus advances unless pos is the last index, for example pos 3 of 4 stays put.
                1 -> {
                    onValueChange(number.last().toString())
                    if (focusRequesterDetail.pos != focusRequesterDetail.focusRequester.size - 1) {
                        runCatching {
                            focusRequesterDetail.focusRequester[focusRequesterDetail.pos + 1]
                                .requestFocus()
                        }
                    }
                }
                // Worked example: digit "3" and the user types 7, giving "37". minus removes only
                // the first '3', leaving ['7'], so "7" is reported. With "33", one '3' remains, so
                // "3" is reported. With an empty digit, the first character of the input is kept.
                2 -> {
                    // Keep the newly typed character, dropping the digit already present
                    onValueChange((digit.firstOrNull()?.let { number.toList().minus(it) } ?: number.toList()).first().toString())
                    if (focusRequesterDetail.pos != focusRequesterDetail.focusRequester.size - 1) {
                        runCatching {
                            focusRequesterDetail.focusRequester[focusRequesterDetail.pos + 1]
                                .requestFocus()
                        }
                    }
                }
            }
        },
        modifier = focusModifier,
        enabled = enabledValue,
        textStyle = Typography.bodyMedium.copy(textAlign = TextAlign.Center),
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        singleLine = true,
        maxLines = 1,
        shape = RoundedCornerShape(Dimension2.space4),
        colors = colors
    )
}

/**
 * The preview renders the first of four boxes with visibility on, so "1" shows unmasked with the
 * Default colors.
 */
@Preview(showBackground = true)
@Composable

private fun CodeInputTextFieldPreview() {
    CodeInputTextField(
        onFocusChange = {},
        onValueChange = {},
        digit = "1",
        focusRequesterDetail = FocusRequesterDetail(
            listOf(
                FocusRequester(),
                FocusRequester(),
                FocusRequester(),
                FocusRequester()
            ), 0
        ),
        blackDotState = '\u2022',
        passwordVisibilityState = false,
        codeInputState = OtpFieldState.Default,
        codeMessageStatus = OtpMessage.Uninitialized
    )
}
