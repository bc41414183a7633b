/*
 * A stateless search bar where the caller owns the query text and receives every edit, clear tap
 * and search submission through callbacks. A rounded white 52dp row frames a text field whose
 * focused container and indicator lines are transparent, so the row's background shows through.
 * Pressing the keyboard's search action calls onConfirm with the current text and then hides the
 * keyboard. A clear icon appears only while the text is non-empty.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.service.R

/**
 * The field shows only the text parameter, so onTextChange must feed the new value back into text,
 * or typed characters will not appear.
 */
@Composable
fun SearchComponent(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    onClearInput: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // This can be null when no software keyboard controller is available, and the safe call below
    // then skips hiding.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The clip comes before the background, so the white fill is drawn with the rounded corners.
    // The caller's modifier is applied first.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .height(52.dp)
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // onSearch sends text, the value last passed in by the caller, so an edit that has not yet
        // come back through onTextChange is not sent.
        TextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier
                .fillMaxWidth(),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    onConfirm.invoke(text)
                    keyboardController?.hide()
                }
            ),

            placeholder = {
                Text(
                    text = stringResource(R.string.search_address),
                    fontStyle = FontStyle.Italic
                )
            },
            trailingIcon = {

                if (text.isNotEmpty()) {
                    // Because clickable is applied before padding, the 8dp padding is inside the
                    // tap area. With a null contentDescription, accessibility services get no
                    // label for the icon.
                    Icon(
                        painter = painterResource(R.drawable.ic_close_one_app),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(
                                onClick = onClearInput
                            )
                            .padding(
                                8.dp
                            )
                    )
                }
            },
        )
    }
}


@Preview
@Composable
 fun SearchComponentPreview() {
    OneAppTheme {
        // The non-empty sample text makes the clear icon show. With no-op callbacks, edits in an
        // interactive preview never change the shown text.
        SearchComponent(
            text = "text",
            onTextChange = {},
            onClearInput = {},
            onConfirm = {}
        )
    }
}
