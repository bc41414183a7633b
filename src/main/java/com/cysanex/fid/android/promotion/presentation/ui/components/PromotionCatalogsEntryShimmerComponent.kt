/*
 * Renders a shimmering rounded rectangle as a loading placeholder for a catalogs entry, with no
 * content of its own.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.dsShimmer

@Composable
fun PromotionCatalogsEntryLoadingComponent(modifier: Modifier = Modifier) {
    // Height is set before padding, so the 80dp includes the 16dp bottom inset, and the clip comes
    // after padding, so the shimmer shows as a 64dp-tall block inset 16dp at each side.
    Spacer(
        modifier =
            modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .dsShimmer(true)
    )
}
