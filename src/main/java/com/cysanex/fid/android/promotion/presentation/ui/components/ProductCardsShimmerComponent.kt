/*
 * Stacks count copies of ProductCardSLoadingComponent in a full-width white column and puts a 2dp
 * grey divider between neighbouring cards.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSLoadingComponent
import com.cysanex.fid.android.design.theme.DsColor
import androidx.compose.ui.unit.dp

@Composable
internal fun ProductCardsShimmerComponent(modifier: Modifier = Modifier, count: Int = 5) {
    Column(
        modifier =
            modifier.fillMaxWidth().wrapContentSize().background(DsColor.white),
    ) {
        // Dividers go only between cards: with count 5, indices 0 to 3 add a divider and index 4
        // does not, giving five cards and four dividers, while a zero or negative count leaves the
        // column empty.
        repeat(count) { index ->
            ProductCardSLoadingComponent()
            if (index < count - 1) {
                HorizontalDivider(thickness = 2.dp, color = DsColor.grey80)
            }
        }
    }
}
