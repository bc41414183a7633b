/*
 * Renders an age confirmation checkbox for a basket that contains alcohol, shown as a bordered row
 * with a title and description, plus an error line below it when requested. The main composable
 * holds no state: the caller passes in the checked and error flags and receives every toggle
 * through one callback. The LazyListScope extension places that composable in a lazy list, reading
 * two MutableState holders and writing both back on each toggle. The two previews keep their own
 * remembered checked state to show the normal look and the error look.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.section

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.fontFamily as brandFontFamily
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Both the whole row and the checkbox report a toggle through onCheckedChange, so the checked
 * state shown only changes once the caller feeds a new isChecked back in.
 */
@Composable
fun CheckoutBasketContainAlcoholCheckbox(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    showError: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The error border uses the same color as the error text at the bottom, so the box and the
    // message share one color.
    val borderColor = if (showError)
        ColorPalette.getColor39()
    else
        ColorPalette.getColor59()

    Column(modifier = modifier.fillMaxWidth()) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .border(
                    border = BorderStroke(1.dp, borderColor),
                    shape = RoundedCornerShape(4.dp)
                )
                .clickable {
                    // Sends the negation of the current value, the same value the checkbox itself
                    // reports, so tapping the text gives the same result as tapping the box; for
                    // example, isChecked false sends true.
                    onCheckedChange(!isChecked)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Passing the callback straight through means a tap on the box delivers the new value
            // the checkbox computes, matching what the row click produces.
            Checkbox(
                checked = isChecked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.padding(start = 5.dp, top = 5.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = ColorPalette.getColor2(),
                )
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                Text(
                    text = stringResource(R.string.cart_contains_alcohol),
                    color = ColorPalette.getColor4(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = brandFontFamily
                )
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.cart_contains_alcohol_desc),
                    color = ColorPalette.getColor16(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = brandFontFamily
                )
            }
        }
        // The message is only composed when showError is true, so the column is one line taller in
        // the error state.
        if (showError) {
            Text(
                modifier = Modifier.padding(start = 7.dp, end = 7.dp),
                text = stringResource(R.string.cart_confirm_dob),
                color = ColorPalette.getColor39(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = brandFontFamily
            )
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
fun CheckoutBasketContainAlcoholCheckboxM3Preview() {
    oneAppThemeM3 {
        // Remembered here so the preview can be toggled; showError stays fixed at false.
        var isChecked by remember { mutableStateOf(false) }
        CheckoutBasketContainAlcoholCheckbox(
            modifier = Modifier.padding(horizontal = 10.dp),
            isChecked = isChecked,
            showError = false,
            onCheckedChange = { isChecked = it }
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
fun CheckoutBasketContainAlcoholCheckboxM3ErrorPreview() {
    oneAppThemeM3 {
        // Starts checked with the error shown, so the preview shows the error border and message
        // together with a ticked box.
        var isChecked by remember { mutableStateOf(true) }
        CheckoutBasketContainAlcoholCheckbox(
            modifier = Modifier.padding(horizontal = 10.dp),
            isChecked = isChecked,
            onCheckedChange = { isChecked = it },
            showError = true,
        )
    }
}

/**
 * Adds the checkbox as a single list item, and only when isVisible is true; otherwise it adds
 * nothing to the list.
 */
fun LazyListScope.alcoholCheckboxSection(
    isVisible: Boolean,
    isAlcoholCheckboxCheckedState: MutableState<Boolean>,
    alcoholCheckboxShowErrorState: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit
) {
    if (!isVisible) return
    item {
        // On each toggle the caller's callback runs first, while both states still hold their old
        // values, and then the states flip. For example, checked false and error true become
        // checked true and error false, and the next toggle reverses that. After any toggle, the
        // error flag is the inverse of the checked flag, whatever it was before.
        CheckoutBasketContainAlcoholCheckbox(
            modifier = Modifier
                .background(color = Color.White)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            isChecked = isAlcoholCheckboxCheckedState.value,
            showError = alcoholCheckboxShowErrorState.value,
            onCheckedChange = {
                onCheckedChange(it)
                // Toggle the checked state; the error shows while the box is unchecked
                isAlcoholCheckboxCheckedState.value = !isAlcoholCheckboxCheckedState.value
                alcoholCheckboxShowErrorState.value = !isAlcoholCheckboxCheckedState.value
            }
        )
    }
}
