/*
 * Builds a single-line memo entry row whose text lives in local state, with every user interaction
 * sent as a FormEvent through one remembered dispatcher that either updates that state or calls
 * the caller's callbacks. Adding a memo, from the keyboard Done action or the plus icon, hands the
 * current text to onMemoAddClick and then empties the field, while tapping the row reports
 * onMemoInputClick. Focus is requested from outside through the shared shouldRequestFocus flag,
 * which FocusHandler receives and which is reset to false through onFocusRequested.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.oneAppTheme

/**
 * [MemoListInputComponent] is used to display a memo, with an edit field, and an icon to add to memo list
 */

@Composable
fun MemoListInputComponent(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    shouldRequestFocus: MutableState<Boolean> = mutableStateOf(false),
    onMemoAddClick: (String) -> Unit = {},
    onMemoInputClick: () -> Unit = {}
) {
    // Held as a TextFieldValue rather than a String so cursor and selection survive each edit, and
    // remembered so it persists across recompositions; it starts empty.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(""))
    }

    // One FocusRequester instance is shared by FocusHandler and the text field's modifier, tying
    // the external focus request to this field.
    val focusRequester = remember {
        FocusRequester()
    }

    // Keyed on both callbacks, so a new dispatcher is built only when a callback changes; it
    // writes textFieldValue through the delegated state setter.
    val actioner: (FormEvent) -> Unit = remember(onMemoAddClick, onMemoInputClick) {
        {
            when (it) {
                is FormEvent.OnValueChange -> {
                    textFieldValue = it.newTextFieldValue
                }
                is FormEvent.OnMemoAddClick -> {
                    // The caller receives the text before the field is reset, e.g. "milk" is
                    // passed out, then the field becomes empty and the plus icon disappears.
                    onMemoAddClick(it.memoToAdd)
                    textFieldValue = TextFieldValue("")
                }
                FormEvent.OnNoArgEvent -> {
                    onMemoInputClick()
                }
            }
        }
    }

    // Reading shouldRequestFocus.value here makes a change to the flag recompose this component
    // and pass the new value on.
    FocusHandler(
        shouldRequestFocus = shouldRequestFocus.value,
        focusRequester = focusRequester,
        onFocusRequested = remember(shouldRequestFocus) {
            {
                // Putting the flag back to false lets the caller set it to true again later to ask
                // for focus once more.
                shouldRequestFocus.value = false
            }
        }
    )

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(ColorPalette.AppThemeColors.color31)
            .clickable(
                onClick = remember(actioner) {
                    {
                        // Clicks on any part of the row not consumed by a child report an input
                        // click through the dispatcher.
                        actioner(FormEvent.OnNoArgEvent)
                    }
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MemoTextField(
            isEnabled = isEnabled,
            value = textFieldValue,
            focusRequester = focusRequester,
            actioner = actioner
        )
        AddMemoIcon(
            currentText = textFieldValue.text,
            actioner = actioner
        )
    }

}

@Composable
private fun RowScope.MemoTextField(
    isEnabled: Boolean,
    value: TextFieldValue,
    focusRequester: FocusRequester,
    actioner: (FormEvent) -> Unit
) {
    // The weight(1f) modifier gives the field all row width left after the icon, so the icon stays
    // at the end. Keyboard Done sends the text captured in value for this composition, and
    // singleLine keeps it to one line.
    BasicTextField(
        value = value,
        onValueChange = {
            actioner(FormEvent.OnValueChange(it))
        },
        modifier = Modifier
            .focusRequester(focusRequester)
            .padding(start = 16.dp)
            .weight(1f),
        enabled = isEnabled,
        textStyle = CarrefourTypography.bodyStyleMedium(typography = MaterialTheme.typography),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            autoCorrect = true,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                actioner(FormEvent.OnMemoAddClick(value.text))
            }
        ),
        singleLine = true,
        cursorBrush = SolidColor(ColorPalette.AppThemeColors.color44),
        decorationBox = { innerTextField ->
            if (value.text.isEmpty()) {
                // The hint shows only while the field text is empty; innerTextField is still
                // composed so the cursor and input remain available.
                Text(
                    text = stringResource(id = R.string.hub_memo_search_bar_hint),
                    color = ColorPalette.AppThemeColors.color26,
                    style = CarrefourTypography.bodyStyleMedium(
                        typography = MaterialTheme.typography
                    )
                )
            }
            innerTextField()
        }
    )
}

@Composable
private fun AddMemoIcon(currentText: String, actioner: (FormEvent) -> Unit) {
    // Whitespace-only text such as "  " counts as blank, so no add icon is shown for it.
    if (currentText.isNotBlank()) {
        // The click lambda is keyed on currentText, so each text change rebuilds it and a tap
        // sends the latest text.
        Icon(
            modifier = Modifier
                .padding(start = 6.dp, end = 12.dp)
                .size(15.dp)
                .clickable(
                    onClick = remember(actioner, currentText) {
                        { actioner(FormEvent.OnMemoAddClick(currentText)) }
                    }),
            painter = painterResource(id = R.drawable.ds_ic_circle_plus),
            contentDescription = stringResource(id = R.string.accessibility_memo_icon),
            tint = ColorPalette.AppThemeColors.color26
        )
    }
}

@Preview
@Composable
private fun MemoListInputPreview() {
    // Previewed with all default arguments inside the app theme, so the empty state with the hint
    // is what renders.
    oneAppTheme {
        MemoListInputComponent()
    }
}
