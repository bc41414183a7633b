/*
 * Draws the home page's row of rounded-rectangle tabs and keeps it in step with a pager. The
 * public overload reads the pager's current page to pick the highlighted label. On a tap it finds
 * that label's index and animates the pager there. The private overload only draws, taking the
 * selected label and a tap callback. Selection is matched by label text, so two equal labels would
 * both show as selected, and tapping either scrolls to the first.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.tabLabelTextStyle
import com.cysanex.fid.android.design.theme.oneAppTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomePageTabLayout(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    pagerState: PagerState
) {
    // The scope is tied to this composable's place in the composition. It is needed because
    // animateScrollToPage is a suspend function, and a running scroll is cancelled when the layout
    // leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // The label passed in always comes from tabs, so indexOf finds it. With duplicate labels it
    // returns the first match.
    fun changeTab(tab: String) {
        // find the index of the tab in the category list
        val newTabIndex = tabs.indexOf(tab)
        // scroll to the page that represents the category
        coroutineScope.launch { pagerState.animateScrollToPage(newTabIndex) }
    }

    // getOrNull means a current page with no matching label, such as page 3 with two tabs, passes
    // null, and no tab is highlighted.
    HomePageTabLayout(
        modifier = modifier,
        tabs = tabs,
        selectedTab = tabs.getOrNull(pagerState.currentPage),
        onTabSelected = ::changeTab
    )
}

/**
 * A custom tab row where each tab is a rounded rectangle.
 *
 * @param tabs List of tab labels.
 * @param selectedTab The currently selected tab, or null if none is selected.
 * @param onTabSelected Lambda invoked with the tab label that was tapped.
 * @param modifier Optional [Modifier] to be applied to the TabRow.
 */
@Composable
private fun HomePageTabLayout(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    selectedTab: String?,
    onTabSelected: (String) -> Unit,
) {
    // A null or unknown label gives -1 here. For example, "Magasin" in the preview list gives 1.
    val selectedTabIndex = tabs.indexOf(selectedTab)
    // The first tab gets the primary indicator colour and every other selected tab gets the
    // secondary one. This is why the two previews differ in background.
    val backgroundIndicator = if (selectedTabIndex == 0) ColorPalette.primaryTabIndicator
    else ColorPalette.secondaryTabIndicator

    val density = LocalDensity.current
    // Measured text width of each tab, keyed by tab index
    val tabWidths = remember { mutableMapOf<Int, Dp>() }

    // The transparent background, empty indicator and empty divider replace the standard
    // underline. The selected tab is shown only by its own filled rectangle and text colour.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        backgroundColor = Color.Transparent,
        indicator = { tabPositions ->
            // No default indicator
        },
        divider = {},
        tabs = {
            tabs.forEachIndexed { tabIndex, tabTitle ->
                val isSelected = (tabTitle == selectedTab)

                // Only the text colour fades between white and black when selection changes. The
                // background below switches at once.
                val textColor by animateColorAsState(
                    targetValue = if (isSelected) Color.White else Color.Black
                )
                val backgroundColor = if (isSelected) {
                    backgroundIndicator
                } else {
                    Color.White
                }

                // Padding comes before clip and background, so each 48dp row draws a 40dp-tall
                // rounded rectangle with 4dp gaps around it. Because clickable comes after clip,
                // the tap ripple stays inside the rounded shape.
                Row(
                    modifier = Modifier
                        .height(48.dp)
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(color = backgroundColor)
                        .clickable { onTabSelected(tabTitle) },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Long labels stay on one line and end in an ellipsis instead of growing the
                    // tab's height.
                    Text(
                        text = tabTitle,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        onTextLayout = { textLayoutResult ->
                            tabWidths[tabIndex] = with(density) { textLayoutResult.size.width.toDp() }
                        },
                        style = tabLabelTextStyle.copy(fontWeight = FontWeight.Bold, lineHeight = 24.sp)
                    )
                }
            }
        }
    )
}

/**
 * ---------------------- Previews ----------------------
 */
@Preview
@Composable
private fun TabLayoutPreview() {
    // The two previews show the same labels with the first tab selected and then the second,
    // covering both indicator colours.
    val tabs = listOf("Drive & Livraison", "Magasin")

    oneAppTheme {
        Column {
            Box(modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(Color.White)) {
                HomePageTabLayout(
                    tabs = tabs,
                    selectedTab = tabs.first(),
                    onTabSelected = {}
                )
            }

            Spacer(modifier = Modifier.height(32.dp))

            Box(modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(Color.White)) {
                HomePageTabLayout(
                    tabs = tabs,
                    selectedTab = tabs.get(1),
                    onTabSelected = {}
                )
            }
        }
    }
}
