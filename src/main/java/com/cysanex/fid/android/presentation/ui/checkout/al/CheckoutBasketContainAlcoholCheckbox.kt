/*
 * Draws a bordered, tappable row that asks the shopper to confirm they are an adult because the
 * basket contains alcohol, with an error line that can appear beneath it. The composable keeps no
 * state of its own. The caller supplies isChecked and showError and receives every toggle through
 * onCheckedChange, so the box changes only when the caller passes the new value back in. showError
 * controls both the border color and whether the error text is shown.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.ThemeShoppingPreview
import com.cysanex.fid.android.design.theme.descriptionStyle
import com.cysanex.fid.android.design.theme.errorStyle

/**
 * Both the row tap and the checkbox tap report the requested new value through the single
 * onCheckedChange callback.
 */
@Composable
fun CheckoutBasketContainAlcoholCheckbox(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    showError: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // One color is used for the row's border so that an error outlines the whole row. For example,
    // showError = true gives errorColor and false gives borderColor.
    val contentColor = if (showError) ThemeColors.errorColor() else ThemeColors.borderColor()
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.e())
                    .border(
                        border =
                            BorderStroke(
                                width = 1.dp,
                                color = contentColor,
                            ),
                        shape = RoundedCornerShape(4.dp),
                    ).clickable {
                        // A tap anywhere on the row sends the opposite of the current value, so
                        // with isChecked = false the callback receives true. Nothing changes on
                        // screen until the caller recomposes with that value.
                        onCheckedChange(isChecked.not())
                    },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // This gets the same callback as the row, so a tap directly on the box reports the
            // same new value as a tap elsewhere on the row.
            Checkbox(
                checked = isChecked,
                onCheckedChange = onCheckedChange,
                modifier =
                    Modifier.padding(
                        start = 5.dp,
                        top = 5.dp,
                    ),
                colors =
                    CheckboxDefaults.colors(
                        checkedColor = ThemeColors.checkedColor(),
                    ),
            )

            // Stacks the confirmation title above the alcohol description, padded at the end, top
            // and bottom inside the border.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            end = 16.dp,
                            top = 16.dp,
                            bottom = 16.dp,
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.checkout_confirm_is_adult),
                    style =
                        MaterialTheme
                            .typography
                            .j(),
                    color = ThemeColors.titleColor(),
                    fontWeight = FontWeight.c(),
                )
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.checkout_basket_contain_alcohol),
                    style = MaterialTheme.typography.descriptionStyle(),
                    color = ThemeColors.textColor(),
                )
            }
        }
        // The message sits outside the bordered row and is added only while showError is true,
        // alongside the error-colored border set by contentColor.
        if (showError) {
            Text(
                modifier =
                    Modifier.padding(
                        start = 7.dp,
                        end = 7.dp,
                    ),
                text = stringResource(R.string.checkout_basket_contain_alcohol_message),
                style = MaterialTheme.typography.errorStyle(),
                color = ThemeColors.errorColor(),
            )
        }
    }
}

/**
 * This preview is for design time only. Its fixed false values and no-op callback mean that taps
 * never change what it shows.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun CheckoutBasketContainAlcoholCheckboxPreview() {
    ThemeShoppingPreview {
        CheckoutBasketContainAlcoholCheckbox(
            isChecked = false,
            onCheckedChange = {},
            showError = false,
        )
    }
}
