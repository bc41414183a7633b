package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Displays a list of available quantities within a minimum and maximum value range,
 * with support for custom increments, title, and click interactions.
 *
 * ### Behavior
 * - Generates a list of quantities starting from [minQuantity] to [maxQuantity], stepping by [incrementQuantity].
 * - If [selectedQuantity] is not in the generated list, the component will not render anything.
 * - Highlights the [selectedQuantity] with a different background and text color.
 * - Calls [onClick] with the selected quantity.
 *
 * ### Example usage
 * ```
 * ListQuantityComponent(
 *     selectedQuantity = 2,
 *     maxQuantity = 10,
 *     minQuantity = 1,
 *     incrementQuantity = 1,
 *     onClick = { quantity ->
 *         println("User selected quantity: $quantity")
 *     }
 * )
 * ```
 *
 * @param modifier Optional Modifier used to adjust layout or styling.
 * @param selectedQuantity The currently selected quantity (must be within the quantity list).
 * @param maxQuantity Maximum quantity allowed.
 * @param minQuantity Minimum quantity allowed (defaults to 0).
 * @param incrementQuantity The step between quantities (defaults to 1).
 * @param onClick Callback invoked when a quantity is selected.
 */
@Composable
fun ListQuantityComponent(
    modifier: Modifier = Modifier,
    selectedQuantity: Int = 1,
    maxQuantity: Int = 1,
    minQuantity: Int = 0,
    incrementQuantity: Int = 1,
    onClick: (Int) -> Unit = {},
) {
    val minQuantityValue = minQuantity.coerceAtLeast(0)
    val maxQuantityValue = maxQuantity.coerceAtLeast(minQuantityValue)
    // The coercions above keep the range valid: a negative minimum becomes 0, a maximum below the
    // minimum collapses to one item, and a step below 1 becomes 1, since `step` rejects
    // non-positive values. With min 2, max 9 and step 3 the list is 2, 5, 8, so 9 is never
    // offered.
    val incrementQuantityValue = incrementQuantity.coerceAtLeast(1)

    // Generate quantity options from min to max using the increment step
    val listOfQuantity = (minQuantityValue..maxQuantityValue step incrementQuantityValue).toList()

    // Return nothing if the selected quantity is not available in the generated list
    if (selectedQuantity !in listOfQuantity) return

    // Reached only when selectedQuantity is one of the generated values, so exactly one row is
    // highlighted.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Title of the section
        Text(
            text = stringResource(id = R.string.quantity_backdrop_title),
            modifier = Modifier.padding(vertical = 16.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )

        // LazyColumn for quantity selection
        LazyColumn(
            horizontalAlignment = Alignment.Start,
        ) {
            // Key each item by its quantity and selection state
            items(
                count = listOfQuantity.size,
                key = { index -> "${listOfQuantity[index]}-${listOfQuantity[index] == selectedQuantity}" },
            ) { index ->
                val quantity = listOfQuantity[index]

                // Highlight styling based on selection
                val backgroundColor =
                    when (quantity) {
                        // Because the key embeds the selection flag, changing the selection gives
                        // the old and new selected rows new keys.
                        selectedQuantity -> ColorPalette.highlightColor()
                        else -> ColorPalette.surfaceColor()
                    }

                val contentColor =
                    when (quantity) {
                        // Text colour is inverted on the selected row, using surfaceColor on top
                        // of the highlight background.
                        selectedQuantity -> ColorPalette.surfaceColor()
                        else -> ColorPalette.onSurfaceColor()
                    }

                // Clickable item representing a quantity option
                Text(
                    text = quantity.toString(),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                // This only reports the tapped value; the highlight moves only
                                // when the caller passes it back as selectedQuantity.
                                onClick(quantity)
                            }.background(
                                color = backgroundColor,
                            ).padding(16.dp),
                    color = contentColor,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Preview
@Composable
internal fun ListQuantityComponentPreview() {
    // With the defaults, the list is 0 and 1 and the selected value is 1, so the preview shows two
    // rows with 1 highlighted.
    oneAppThemeM3 {
        ListQuantityComponent()
    }
}
