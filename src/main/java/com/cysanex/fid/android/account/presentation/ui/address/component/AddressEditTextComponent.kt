/*
 * A single-line outlined text field for address input, stacked above an optional error caption in
 * a column. Edits that would exceed an optional maximum length are dropped instead of being
 * reported to the caller. The label, the trailing icon and the error caption each appear only when
 * their resource id is supplied. Three previews render the field inside the app theme: without a
 * label, with a label, and in the error state.
 */
package com.cysanex.fid.android.account.presentation.ui.address.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.solraren.android.compose.norlavo.masking.a

/**
 * The field is controlled: it shows `text` and changes only when the caller feeds an accepted
 * value from `onValueChange` back in.
 */
@Composable
fun AddressEditTextComponent(
    text: String,
    modifier: Modifier = Modifier,
    placeholderRes: Int? = null,
    trailingIcon: Int? = null,
    textErrorRes: Int? = null,
    hasError: Boolean = false,
    maxLength: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit,
) {
    // Masks the whole component in session replays
    val maskedModifier = modifier.a(true)

    Column(
        modifier = maskedModifier,
        verticalArrangement = Arrangement.Top
    ) {

        // A null `placeholderRes` still renders a label slot, filled with an empty string.
        OutlinedTextField(
            value = text,
            onValueChange = { newText ->
                if (maxLength == null || newText.length <= maxLength) {
                    // The whole new value is rejected, not truncated. With `maxLength` 5 and
                    // "ABCDE" shown, typing gives "ABCDEF" (length 6 > 5), so nothing is reported
                    // and "ABCDE" stays. A paste that overshoots is dropped entirely, and a null
                    // `maxLength` means no limit.
                    onValueChange(newText)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            maxLines = 1,
            isError = hasError,
            label = {
                Text(text = placeholderRes?.let { stringResource(id = it) } ?: "")
            },
            trailingIcon = trailingIcon?.let {
                {
                    // This lambda exists only when `trailingIcon` is non-null; otherwise null is
                    // passed and no icon slot is drawn. The icon has no content description.
                    Icon(
                        painter = painterResource(it),
                        contentDescription = null,
                        tint = ColorPalette.accent
                    )
                }
            },
            keyboardOptions = keyboardOptions,
            shape = RoundedCornerShape(4.dp),

            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = ColorPalette.fieldBackground,
                focusedBorderColor = ColorPalette.accent,
                unfocusedBorderColor = ColorPalette.border
            )
        )

        // Both conditions are needed. With `hasError` alone, only the field's error colouring
        // (`isError`) applies and no caption text is shown.
        if (hasError && textErrorRes != null)
        {
            Text(
                text = stringResource(id = textErrorRes),
                modifier = Modifier.padding(top = 4.dp),
                style = MaterialTheme.typography.caption,
                color = MaterialTheme.colors.error
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun AddressEditTextComponentPreview() {
    // Because `hasError` is false here, the error resource is supplied but never shown.
    oneAppTheme {
        AddressEditTextComponent(
            text = "SAI-CART",
            placeholderRes = null,
            onValueChange = { },
            textErrorRes = R.string.address_form_error_invalid_stentretien,
            hasError = false
        )
    }
}

@Composable
@Preview (showBackground = true)
/**
 * This is the same as the first preview but with a label resource, so the label slot shows text.
 */
fun AddressEditTextComponentLabelPreview() {
    oneAppTheme {
        AddressEditTextComponent(
            text = "SAI-CART",
            placeholderRes = R.string.address_form_adresse_look_alike_title,
            onValueChange = { },
            textErrorRes = R.string.address_form_error_invalid_stentretien,
            hasError = false
        )
    }
}

@Composable
@Preview (showBackground = true)
/**
 * This preview uses empty text with `hasError` true, so it shows both the error colouring and the
 * caption beneath the field.
 */
fun AddressEditTextComponentErrorPreview() {
    oneAppTheme {
        AddressEditTextComponent(
            text = "",
            placeholderRes = R.string.address_form_adresse_look_alike_title,
            onValueChange = { },
            textErrorRes = R.string.address_form_error_invalid_stentretien,
            hasError = true
        )
    }
}
