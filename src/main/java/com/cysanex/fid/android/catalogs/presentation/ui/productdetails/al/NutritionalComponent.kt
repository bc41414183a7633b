/*
 * Shows a product's nutritional values as label and value pairs in an expandable list, resolving
 * the per-100 caption and see-more and see-less texts and handing them with the data to
 * ExpandableCharacteristics.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.design.components.compose.ExpandableCharacteristics
import com.cysanex.fid.android.design.theme.Dimension2
import resources.R

/**
 * NutritionalComponent
 *
 * Component to display the nutritional values of a product
 * */
@Composable
fun NutritionalComponent(
    modifier: Modifier = Modifier,
    data : List<Pair<String, String>>,
    onScrollPositionKnown: (Float)->Unit,
) {
    val base100Text = stringResource(id = R.string.hundredth_nutritional_values)
    val viewMoreText = stringResource(id = R.string.see_more)
    val viewLessText = stringResource(id = R.string.catalog_description_see_less)

    // Full width and a space24 top padding are appended after whatever modifiers the caller
    // supplied.
    val nutritionalModifier = modifier
        .fillMaxWidth().padding(top = Dimension2.instance.space24)
    ExpandableCharacteristics(
        data,
        base100Text,
        viewMoreText,
        viewLessText,
        nutritionalModifier,
        onScrollPositionKnown = { onScrollPositionKnown(it) }
    )
}
