/*
 * Shows nutritional values as an expandable list of label and value pairs by handing the data, a
 * localized title and see-more or see-less labels to ExpandableCharacteristics. Scroll positions
 * reported by that component pass unchanged to the caller.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.R as AppR

import com.cysanex.fid.android.design.components.compose.ExpandableCharacteristics
import com.cysanex.fid.android.design.theme.Dimension2

@Composable
fun NutritionalComponent(
    modifier: Modifier = Modifier,
    data: List<Pair<String, String>>,
    onScrollPositionKnown: (Float) -> Unit,
) {
    // Caller modifiers come first in the chain, so fillMaxWidth and the top spacing are applied
    // inside whatever the caller set.
    ExpandableCharacteristics(
        data = data,
        title = stringResource(AppR.string.hundredth_nutritional_values),
        labelMore = stringResource(AppR.string.see_more),
        labelLess = stringResource(AppR.string.product_description_see_less),
        onScrollPositionKnown = { onScrollPositionKnown(it) },
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Dimension2.space24)
    )
}
