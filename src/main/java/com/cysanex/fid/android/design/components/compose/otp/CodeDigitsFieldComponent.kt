package com.cysanex.fid.android.design.components.compose.otp

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import com.cysanex.fid.android.design.theme.Dimension2
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.design.theme.material3.Typography
import app.design.config.R

/**
 * Composable function to display a code input component.
 *
 * @param codeInputState The state of the code input (Default, Disabled or Prefilled).
 * @param codeMessageStatus The message to display based on the code input state.
 * @param onValidateButtonClicked Callback function when the validate button is clicked, providing the entered digit code.
 * @param onHelperLinkClicked Callback function when the helper link is clicked.
 * @param fieldNumber The number of input fields for the code. Defaults to 4.
 * @param fieldLabel The label for the code input field.
 * @param passwordVisibleByDefault Whether the password should be visible by default.
 * @param validateButtonVisibility Whether the validate button is visible.
 * @param isLoading Whether the component is in a loading state.
 * @param isCompact Whether the component is in a compact mode.
 */
@Composable
fun CodeInputComponent(
    codeInputState: OtpFieldState,
    codeMessageStatus: OtpMessage,
    onValidateButtonClicked: (String) -> Unit,
    onHelperLinkClicked: () -> Unit,
    fieldNumber: Int = 4,
    fieldLabel: String,
    passwordVisibleByDefault: Boolean = false,
    validateButtonVisibility: Boolean = true,
    isLoading: Boolean = false,
    isCompact: Boolean = false
) {
    // Create an array of digits with a size equal to the number of fields, used for the code input.
    val digitList = remember { mutableStateListOf(*Array(fieldNumber) { "" }) }

    // Initialize focus state for each field
    val isFocusState = remember { mutableStateListOf(*Array(fieldNumber) { false }) }

    // Create FocusRequester instances for each field
    val focusRequesterList: List<FocusRequester> = remember {
        // These lists are sized once from fieldNumber; remember has no key, so a later fieldNumber
        // change keeps the old sizes and indices past them would throw.
        List(fieldNumber) { FocusRequester() }
    }
    // Check if all digits in the list are non-empty, resulting in a boolean indicating if they are all filled.
    val isValidateBtnEnabled by remember {
        derivedStateOf {
            // Recomputed only when a digitList entry changes. With fieldNumber 0 the list is
            // empty, all() returns true and the button is enabled.
            digitList.all { it.isNotEmpty() }
        }
    }
    // Choose the dot character depending on whether any digit is still empty
    val blackDotState by remember {
        derivedStateOf {
            // '●' while at least one field is empty, '⬤' once every field is filled. An empty list
            // also yields '⬤'.
            if (digitList.isNotEmpty() && digitList.any { it.isEmpty() }) '●' else '⬤'
        }
    }
    // passwordVisibleByDefault is read on first composition only; afterwards only
    // OnPasswordVisibilityChanged updates it.
    var passwordVisibilityState by remember {
        mutableStateOf(passwordVisibleByDefault)
    }

    // Use LaunchedEffect to react to changes in the prefilled digits
    LaunchedEffect(codeInputState) {
        // The effect reruns only when codeInputState changes by equality, so a typed digit is not
        // overwritten until a new Prefilled value arrives.
        if (codeInputState is OtpFieldState.Prefilled) {
            // Each code character goes to the field with the same index, so code must be no longer
            // than fieldNumber or the write throws IndexOutOfBoundsException. A shorter code
            // leaves the remaining fields as they were.
            codeInputState.code.indices.forEach { index ->
                digitList[index] = codeInputState.code[index].toString()
            }
        }
    }

    // Main UI rendering using a centralized theme.
    oneAppThemeM3 {
        // Render the input field component with all the collected data and callbacks.
        CodeInputComponent(
            numberOfFields = fieldNumber,
            fieldName = fieldLabel,
            textIsFocusState = isFocusState,
            codeInputState = codeInputState,
            codeMessageStatus = codeMessageStatus,
            digitList = digitList,
            focusRequesterList = focusRequesterList,
            blackDot = blackDotState,
            isPasswordVisible = passwordVisibilityState,
            isValidateButtonEnabled = isValidateBtnEnabled,
            validateButtonVisibility = validateButtonVisibility,
            isLoading = isLoading,
            isCompact = isCompact,
            onAction = { action ->
                when (action) {
                    // Digit and focus actions write into the state lists in place, which
                    // recomposes the fields and recomputes the derived button and dot states.
                    OtpAction.OnHelperLinkClicked -> onHelperLinkClicked()
                    is OtpAction.OnValidateButtonClicked -> onValidateButtonClicked(action.digitCode)
                    is OtpAction.OnPasswordVisibilityChanged -> passwordVisibilityState = action.isPasswordVisible
                    is OtpAction.OnDigitChanged -> digitList[action.index] = action.digit
                    is OtpAction.OnFocusChanged -> isFocusState[action.index] = action.isFocused
                }
            }
        )
    }
}

/**
 * Square 56 dp validate button. It is disabled while loading even if isEnabled is true, so a
 * second click cannot fire during a request.
 */
@Composable
fun ValidateButton(isEnabled: Boolean, isLoading: Boolean, onClicked: () -> Unit) {
    // Focus is cleared before onClicked runs, so no digit field still holds focus when validation
    // starts.
    val focusManager: FocusManager = LocalFocusManager.current

    // Show the Button with common properties
    Button(
        onClick = {
            focusManager.clearFocus()
            onClicked()
        },
        modifier = Modifier
            .padding(start = Dimension2.space4)
            .size(56.dp),
        enabled = isEnabled && !isLoading,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = ColorPalette.color1.copy(alpha = 0.4f),
            disabledContentColor = ColorPalette.color23
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The spinner replaces the label without changing the button size, so the layout does not
        // shift while loading.
        if (!isLoading) {
            Text(
                text = stringResource(R.string.loyalty_ok_button),
                color = ColorPalette.color23,
                maxLines = 1,
                style = Typography.underlineBodySmall
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(28.dp)
                    .align(Alignment.CenterVertically),
                color = ColorPalette.color23
            )
        }

    }
}

@Composable
fun InformationText(text: String, color: Color) {
    // Start and top padding of space4 line this text up with the label above the fields.
    Text(
        text = text,
        modifier = Modifier.padding(start = Dimension2.space4, top = Dimension2.space4),
        color = color,
        style = Typography.captionBold
    )
}

@Composable
fun CodeInputLabel(
    label: String,
    textIsFocusState: List<Boolean>,
    codeInputState: OtpFieldState,
    defaultColor: Color
) {
    // Determine color based on input state and focus state
    val labelColor = when (codeInputState) {
        // Disabled always uses color17 whatever the focus. Otherwise color1 shows while any field
        // is focused, else the caller's defaultColor.
        OtpFieldState.Disabled -> ColorPalette.color17
        is OtpFieldState.Prefilled,
        OtpFieldState.Default -> if (textIsFocusState.any { it }) ColorPalette.color1 else defaultColor
    }
    Text(
        text = label,
        modifier = Modifier.padding(start = Dimension2.space4),
        color = labelColor,
        style = Typography.headlineLarge
    )
}

// This function returns the appropriate color based on the message status.
internal fun getCodeMessageColor(
    codeMessageStatus: OtpMessage,
    textNumberColor: Color
): Color {
    // InvalidPassword is matched by identity and the other two by type. Any status not listed
    // falls back to the caller's textNumberColor.
    return when (codeMessageStatus) {
        // If the message status is UnsecuredPassword, InvalidPassword, or WrongPassword,
        // use the error color
        is OtpMessage.UnsecuredPassword,
        OtpMessage.InvalidPassword,
        is OtpMessage.WrongPassword -> ColorPalette.color41

        is OtpMessage.InfoMessage -> ColorPalette.color13
        else -> textNumberColor
    }
}

// This composable function displays a preview of the code input component.
@Preview(showBackground = true)
@Composable
private fun PreviewCodeInput() {

    // Set up the initial state for the digit list
    val digitsList = listOf("", "", "", "")
    // Set up the initial focus state
    val isFocusState = listOf(false, false, false, false)
    // Set up the FocusRequester list
    val focusRequesterList = List(4) { FocusRequester() }

    // Plain lists and a no-op onAction keep the preview static, so typing changes nothing.
    oneAppThemeM3 {
        // Render the CodeInputComponent with the initial state and callbacks
        CodeInputComponent(
            numberOfFields = 4,
            fieldName = "Secret Code",
            textIsFocusState = isFocusState,
            codeInputState = OtpFieldState.Default,
            codeMessageStatus = OtpMessage.WrongPassword,
            digitList = digitsList,
            focusRequesterList = focusRequesterList,
            blackDot = '●',
            isValidateButtonEnabled = false,
            validateButtonVisibility = true,
            isPasswordVisible = false,
            isLoading = false,
            isCompact = false,
            onAction = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCodeInputCompact() {
    // Set up the initial state for the digit list
    val digitsList = listOf("", "", "", "")
    // Set up the initial focus state
    val isFocusState = listOf(false, false, false, false)
    // Set up the FocusRequester list
    val focusRequesterList = List(4) { FocusRequester() }
    // Same setup as PreviewCodeInput except isCompact is true.
    oneAppThemeM3 {
        // Render the CodeInputComponent with the initial state and callbacks
        CodeInputComponent(
            numberOfFields = 4,
            fieldName = "Secret Code",
            textIsFocusState = isFocusState,
            codeInputState = OtpFieldState.Default,
            codeMessageStatus = OtpMessage.WrongPassword,
            digitList = digitsList,
            focusRequesterList = focusRequesterList,
            blackDot = '●',
            isValidateButtonEnabled = false,
            validateButtonVisibility = true,
            isPasswordVisible = false,
            isLoading = false,
            isCompact = true,
            onAction = {}
        )
    }
}

@Composable
internal fun TextWithAction(text: String, @DrawableRes icon: Int, textStyle: TextStyle, onClick: () -> Unit, paddingTop: Dp) {
    // Main row to hold the entire TextWithAction content
    Row(
        modifier = Modifier
            .padding(top = paddingTop)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start
    ) {
        // left: Icon
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier
                .padding(end = Dimension2.space8)
                .width(15.dp)
                .height(20.dp)
                .align(Alignment.CenterVertically),
            tint = ColorPalette.color1
        )
        Text(
            text = text,
            color = ColorPalette.color1,
            style = textStyle,
        )
    }
}

@Composable
/**
 * Button for validating code input, its height depends on the number of fields
 */
internal fun ValidateLargeButton(
    isEnabled: Boolean,
    isLoading: Boolean,
    fieldNumber: Int,
    onClicked: () -> Unit
) {
    // Same focus handling as ValidateButton: focus is cleared before the callback.
    val focusManager: FocusManager = LocalFocusManager.current

    // Height grows with fieldNumber, for example 4 fields give 4 × 62 = 248 dp. The 50% corner
    // radius rounds both ends.
    Button(
        onClick = {
            focusManager.clearFocus() // Clear focus on click
            onClicked()
        },
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .height(height = (fieldNumber * 62).dp),
        enabled = isEnabled && !isLoading,
        shape = RoundedCornerShape(percent = 50),
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = ColorPalette.color1.copy(alpha = 0.4f),
            disabledContentColor = ColorPalette.color23,
        ),
        contentPadding = PaddingValues(0.dp),
    ) {
        // The spinner replaces the label while loading, and the button stays disabled until
        // isLoading is false.
        if (!isLoading) {
            Text(
                text = stringResource(R.string.validate_button),
                color = ColorPalette.color23,
                maxLines = 1,
                style = Typography.underlineBodySmall
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(28.dp)
                    .align(Alignment.CenterVertically),
                color = ColorPalette.color23
            )
        }
    }
}
