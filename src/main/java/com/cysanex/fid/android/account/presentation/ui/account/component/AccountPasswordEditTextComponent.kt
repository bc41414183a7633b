/*
 * Renders a labelled password input as three stacked composables: a title text, an outlined
 * single-line field and an optional error caption. The caller owns the password value and receives
 * every edit through onPasswordChange, while the component keeps only whether the text is shown in
 * plain form. The error flag colours the title at once, but the field's error outline and the
 * caption appear only when the password is non-empty. Two previews show the error and default
 * states.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.solraren.android.compose.norlavo.masking.norlaVoMask

@Composable
fun AccountPasswordEditTextComponent(
    password: String,
    onPasswordChange: (String) -> Unit,
    titleRes: Int,
    isOnError: Boolean = false,
    textErrorRes: Int? = null,
    labelContentDescription: String,
    fieldContentDescription: String,
) {
    // Starts false, so the text is masked at first; rememberSaveable keeps the choice across
    // configuration changes and state restoration, and the state is local to this component, so
    // the caller cannot read or reset it.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }

    // The title switches to the error colour whenever isOnError is true, even for an empty
    // password, unlike the field outline and caption below, which also require a non-empty
    // password.
    Text(
        text = stringResource(id = titleRes),
        modifier = Modifier
            .padding(top = 24.dp, bottom = 8.dp)
            .semantics { contentDescription = labelContentDescription },
        color = if (isOnError) MaterialTheme.colors.error else ColorPalette.color16,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    // The field is controlled: it shows only the password argument, so typed text appears only
    // after the caller passes the new value back in.
    OutlinedTextField(
        value = password,
        onValueChange = { onPasswordChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .semantics { contentDescription = fieldContentDescription }
            .height(56.dp)
            // Hide the typed password from session replay recordings
            .norlaVoMask(true),
        placeholder = {
            Text(text = stringResource(id = titleRes))
        },
        trailingIcon = {
            val image = if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
            val description = if (passwordVisible) {
                // The description names what a tap will do, so a visible password offers hiding
                // and a masked one offers showing.
                stringResource(id = R.string.account_update_user_password_hide_description)
            } else {
                stringResource(id = R.string.account_update_user_password_show_description)
            }
            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                // The icon shows the current state, Visibility while the text is plain and
                // VisibilityOff while it is masked.
                Icon(imageVector = image, contentDescription = description)
            }
        },
        isError = isOnError && password.isNotEmpty(),
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        singleLine = true,
        maxLines = 1,
        shape = RoundedCornerShape(Dimension.radiusM),
        colors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = ColorPalette.color23,
            focusedBorderColor = ColorPalette.color3,
            unfocusedBorderColor = ColorPalette.unfocusedBorder,
        ),
    )

    // The caption needs all three conditions: with isOnError true and an empty password nothing
    // shows, and with textErrorRes null the field still gets an error outline but no message.
    if (isOnError && password.isNotEmpty() && textErrorRes != null) {
        Text(
            text = stringResource(id = textErrorRes),
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colors.error,
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * Exercises the full error state, a non-empty password with isOnError and a message resource, so
 * the title, outline and caption all take error styling.
 */
@Composable
@Preview(showBackground = true)
private fun AccountPasswordEditTextErrorComponentPreview() {
    oneAppTheme {
        AccountPasswordEditTextComponent(
            password = "Error",
            onPasswordChange = {},
            titleRes = R.string.account_password_label,
            isOnError = true,
            textErrorRes = R.string.account_password_error,
            labelContentDescription = "",
            fieldContentDescription = "",
        )
    }
}

/**
 * Relies on the defaults isOnError false and textErrorRes null, so the field renders without error
 * styling or caption.
 */
@Composable
@Preview(showBackground = true)
private fun AccountPasswordEditTextValidComponentPreview() {
    oneAppTheme {
        AccountPasswordEditTextComponent(
            password = "Valid !",
            onPasswordChange = {},
            titleRes = R.string.account_password_label,
            labelContentDescription = "",
            fieldContentDescription = "",
        )
    }
}
