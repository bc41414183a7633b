/*
 * Draws a centred row of small round dots that follows a pager. One dot is drawn for each page,
 * and the dot of the current page is painted in a different colour from the rest.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor

/**
 * One dot per page of the pager, the current page's dot filled with the primary colour.
 */
@Composable
fun HorizontalPagerIndicatorComponent(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
) {
    // spacedBy with CenterHorizontally puts 8 dp between neighbouring dots and centres the whole
    // group when the row is wider than the dots.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // pageCount and currentPage are read while drawing, so a change to either redraws the
        // dots. With zero pages nothing is drawn. Example: 3 pages with currentPage 1 (zero-based)
        // gives light blue, primary, light blue.
        repeat(pagerState.pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(
                        color = if (page == pagerState.currentPage) DsColor.primary else DsColor.lightBlue,
                        shape = CircleShape,
                    )
            )
        }
    }
}
