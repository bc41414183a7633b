/*
 * Draws a two-option pill-shaped selector on a grey rounded background. The Material3 TabRow lays
 * out the two tabs but draws nothing itself. Each tab draws its own animated highlight, and a tap
 * reports the tab's index through onTabSelected. Which tab looks selected depends only on the
 * selectedTab value the caller passes in. A red count badge can appear on the second tab, and two
 * previews show the unselected layout with the badge turned off in different ways.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.mixin_component_l_bold
import com.cysanex.fid.android.design.theme.m3.mixin_link_standalone_m
import androidx.compose.ui.res.stringResource

// Constants
const val ROUNDED_CORNER = 50

/**
 * This composable holds no state. A tap changes nothing on screen until the caller passes the new
 * index back as selectedTab.
 */
@Composable
fun CatalogsTypeTabsComponent(
    modifier: Modifier = Modifier,
    selectedTab: Int,
    badgeCount: Int = 0,
    showBadge: Boolean = true,
    onTabSelected: (Int) -> Unit
) {
    // The labels are read from string resources on every composition. A label's position in the
    // list is its tab index, so the index 1 check for the badge below points at the second label.
    val tabs = listOf(
        stringResource(R.string.catalog_tab_trending),
        stringResource(R.string.catalog_tab_soon)
    )
    // RoundedCornerShape clamps each corner radius to half the shape's size. A 50 dp radius on a
    // box this short therefore gives fully round ends.
    Box(
        modifier = modifier
            .padding(2.dp)
            .clip(RoundedCornerShape(ROUNDED_CORNER.dp))
            .background(DsColor.backgroundGrey),
    ) {
        // The TabRow is used only to give each tab an equal share of the width. Transparent colors
        // and the empty indicator and divider leave all drawing to the boxes inside each tab.
        TabRow(
            selectedTabIndex = selectedTab,
            modifier = Modifier,
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            indicator = {},
            divider = {}
        ) {
            tabs.forEachIndexed { index, tab ->
                val isSelected = (selectedTab == index)

                // animateColorAsState animates from the last color whenever isSelected flips. The
                // highlight and text therefore fade between tabs instead of jumping.
                val backgroundColor by animateColorAsState(
                    if (isSelected) {
                        DsColor.primary
                    } else {
                        DsColor.backgroundGrey
                    }
                )
                val textColor by animateColorAsState(
                    if (isSelected) {
                        Color.White
                    } else {
                        Color.Black
                    }
                )
                // The 2 dp padding keeps a grey rim around the highlight. Because clip comes
                // before background and clickable, both the fill and the ripple stay inside the
                // rounded shape.
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .clip(RoundedCornerShape(ROUNDED_CORNER.dp))
                        .background(backgroundColor)
                        .clickable {
                            onTabSelected(index)
                        }
                        .height(40.dp),
                    contentAlignment = Alignment.Center

                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = tab,
                            color = textColor,
                            maxLines = 1,
                            style = mixin_link_standalone_m.copy(
                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                            )
                        )
                        // The badge shows only on the second tab, only for a positive count, only
                        // when showBadge is true and only while that tab is not selected. For
                        // example, with badgeCount 5 and selectedTab 0 it shows "5", and with
                        // selectedTab 1 it hides.
                        if ((index == 1) && (badgeCount > 0) && (showBadge) && (selectedTab != 1)) {
                            // CircleShape on a 20 by 32 dp box rounds the corners by half the
                            // narrower side. The result is a vertical capsule rather than a
                            // circle.
                            Box(
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .size(20.dp, 32.dp)
                                    .clip(CircleShape)
                                    .background(DsColor.red2),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = badgeCount.toString(),
                                    color = Color.White,
                                    style = mixin_component_l_bold
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * This preview uses the default badgeCount of 0, so no badge is drawn.
 */
@Preview(showBackground = true)
@Composable
private fun CatalogsTypeTabsOneComponentPreview() {
    OneAppThemeM3 {
        CatalogsTypeTabsComponent(
            selectedTab = 0,
            onTabSelected = { }
        )
    }
}

/**
 * This preview has badgeCount 5 but showBadge false, so the badge stays hidden even with a
 * positive count.
 */
@Preview(showBackground = true)
@Composable
private fun CatalogsTypeTabsZeroComponentPreview() {
    OneAppThemeM3 {
        CatalogsTypeTabsComponent(
            selectedTab = 0,
            showBadge = false,
            badgeCount = 5,
            onTabSelected = { }
        )
    }
}
