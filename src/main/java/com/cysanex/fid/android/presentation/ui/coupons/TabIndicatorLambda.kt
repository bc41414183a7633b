/*
 * Draws the tab selection indicator as a colored bar under the tab at tabIndex. The bar uses the
 * standard indicator height and is inset 16dp on each side.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ThemeColors

@Composable
internal fun TabIndicatorLambda(
    tabPositions: List<TabPosition>,
    tabIndex: Int,
) {
    // This scope supplies tabIndicatorOffset and IndicatorHeight.
    with(TabRowDefaults) {
        // tabPositions[tabIndex] throws if tabIndex is out of range. Because padding comes before
        // background, the color fills only the inset area.
        Box(
            modifier =
                Modifier
                    .tabIndicatorOffset(tabPositions[tabIndex])
                    .height(IndicatorHeight)
                    .padding(start = 16.dp, end = 16.dp)
                    .background(ThemeColors.tabIndicator),
        )
    }
}
