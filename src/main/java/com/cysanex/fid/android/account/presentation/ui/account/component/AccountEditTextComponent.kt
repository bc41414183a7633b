/*
 * Renders a titled, single-line outlined text field for account forms, with a clear button and an
 * optional error caption underneath. The caller owns the text and error state: each edit is passed
 * out through onValueChange and each clear tap through onClearPress, and the field only shows a
 * new value once the caller passes it back in as text. Error styling and the caption appear only
 * when hasError is set and the text is not empty. Three previews render an empty field with a
 * placeholder, an email value in error, and a name value in error.
 */
package com.cysanex.fid.android.account.presentation.ui.account.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.cysanex.fid.android.account.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.solraren.android.compose.norlavo.masking.norlaVoMask

@Composable
fun AccountEditTextComponent(
  text: String,
  @StringRes titleRes: Int,
  modifier: Modifier = Modifier,
  @StringRes placeholderRes: Int? = null,
  @StringRes contentDescriptionCloseRes: Int,
  @StringRes textErrorRes: Int? = null,
  hasError: Boolean,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  onValueChange: (String) -> Unit,
  onClearPress: () -> Unit,
) {
  val dimension = Dimension

  // The column applies norlaVoMask(true) on top of the caller's modifier, so the title, field and
  // caption all sit inside it.
  Column(
    modifier = modifier.norlaVoMask(true),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(id = titleRes),
      modifier =
        Modifier
          .padding(
            top = 24.dp,
            bottom = 8.dp,
          ),
      fontSize = 12.sp,
      lineHeight = 16.sp,
      color = ColorPalette.color16,
    )

    val shape = RoundedCornerShape(dimension.radiusM)
    // An empty field never shows the error state, even when hasError is true. For example,
    // hasError = true with text "" gives false, while hasError = true with "Text" gives true.
    val isError = hasError && text.isNotEmpty()
    // The fixed 56.dp height together with singleLine and maxLines = 1 keeps the field at one row,
    // however long the value gets.
    OutlinedTextField(
      modifier =
        Modifier
          .fillMaxWidth()
          .height(56.dp),
      value = text,
      onValueChange = { onValueChange(it) },
      trailingIcon = {
        if (text.isNotEmpty()) {
          // The clear button is shown only while there is text. It does not change text itself, so
          // the field empties only if the caller's onClearPress updates the state it passes back
          // in.
          IconButton(onClick = onClearPress) {
            // The tint checks hasError alone. Because the icon exists only when text is not empty,
            // this matches isError wherever it is drawn.
            Icon(
              painter = painterResource(id = R.drawable.ds_ic_close),
              contentDescription = stringResource(id = contentDescriptionCloseRes),
              tint = if (hasError) ColorPalette.color5 else ColorPalette.color3,
            )
          }
        }
      },
      placeholder = { Text(placeholderRes?.let { stringResource(id = it) } ?: "") },
      isError = isError,
      keyboardOptions = keyboardOptions,
      singleLine = true,
      maxLines = 1,
      shape = shape,
      colors =
        TextFieldDefaults.outlinedTextFieldColors(
          backgroundColor = ColorPalette.color23,
          focusedBorderColor = ColorPalette.color3,
          unfocusedBorderColor = ColorPalette.unfocusedBorder,
        ),
    )
    // The caption needs the same two conditions as isError plus a textErrorRes. Without a message
    // resource, the red border still shows but no caption is drawn.
    if (hasError && text.isNotEmpty() && textErrorRes != null) {
      Text(
        text = stringResource(id = textErrorRes),
        modifier =
          Modifier.padding(
            top = 4.dp,
          ),
        color = MaterialTheme.colors.error,
        style = MaterialTheme.typography.caption,
      )
    }
  }
}

/**
 * Empty text with no error, so the clear icon, error border and caption are all hidden and only
 * the placeholder shows.
 */
@Preview(showBackground = true)
@Composable
fun AccountEditTextComponentPlaceHolderPreview() {
  oneAppTheme {
    AccountEditTextComponent(
      text = "",
      hasError = false,
      titleRes = R.string.account_details_label_last_name,
      contentDescriptionCloseRes = R.string.core_close,
      placeholderRes = R.string.account_details_validation_error_lastname_null,
      onValueChange = {},
      onClearPress = {},
    )
  }
}

/**
 * Text is non-empty and hasError is true, so the error border, clear icon and email format caption
 * all show. The keyboard is set to email type with no capitalization.
 */
@Preview(showBackground = true)
@Composable
fun AccountEditTextComponentMailPreview() {
  oneAppTheme {
    AccountEditTextComponent(
      text = "user@example",
      hasError = true,
      titleRes = R.string.account_details_label_first_name,
      textErrorRes = R.string.account_details_validation_error_email_format,
      contentDescriptionCloseRes = R.string.core_close,
      keyboardOptions =
        KeyboardOptions(
          capitalization = KeyboardCapitalization.None,
          keyboardType = KeyboardType.Email,
        ),
      onValueChange = {},
      onClearPress = {},
    )
  }
}

/**
 * Uses the same resource for both placeholder and caption. With "Text" entered, only the caption
 * is visible.
 */
@Preview(showBackground = true)
@Composable
fun AccountEditTextComponentErrorPreview() {
  oneAppTheme {
    AccountEditTextComponent(
      text = "Text",
      hasError = true,
      titleRes = R.string.account_details_label_first_name,
      placeholderRes = R.string.account_details_validation_error_name_null,
      contentDescriptionCloseRes = R.string.core_close,
      textErrorRes = R.string.account_details_validation_error_name_null,
      onValueChange = {},
      onClearPress = {},
    )
  }
}
