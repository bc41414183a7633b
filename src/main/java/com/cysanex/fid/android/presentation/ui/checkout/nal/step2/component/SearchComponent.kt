/*
 * Draws a white, rounded, single-line search field, plus a preview of it with empty text. The
 * field is fully controlled: the caller holds the text, gets each edit through onTextChange and
 * must pass the new value back for the input to change. A clear icon appears only while the text
 * is non-empty and calls onClearInput. The keyboard's search action hands the current text to
 * onConfirm.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun SearchComponent(text: String, onTextChange: (String) -> Unit, onClearInput: () -> Unit, onConfirm: (String) -> Unit) {
    // Clipping comes before background, so the white fill follows the 8dp rounded corners. With
    // the order swapped, the corners would stay square.
    Row(
        modifier = Modifier
            .clip(
                shape = RoundedCornerShape(8.dp),
            )
            .height(52.dp)
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The background and every indicator colour are transparent, so no underline is drawn and
        // only the Row's rounded white box shows.
        TextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(NaL.stepTwo.searchPlaceholder) },
            trailingIcon = {
                if (text.isNotEmpty())
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable { onClearInput() }
                            .padding(8.dp),
                    )
            },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search,
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    onConfirm(text)
                },
            ),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
    }
}

/**
 * This preview renders the empty state, so the placeholder is visible and the clear icon is
 * hidden.
 */
@Composable
@Preview
fun SearchComponentPreview() {
    oneAppTheme {
        SearchComponent(
            text = "",
            onTextChange = {},
            onClearInput = {},
            onConfirm = {},
        )
    }
}
