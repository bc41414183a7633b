/*
 * Builds a collapsing department-search header whose spacing, title size, elevation and icon
 * opacity are all interpolated from the Material 3 scroll state's collapsed fraction. When
 * expanded, a large title sits above a search bar. As the bar collapses, the search bar's height
 * shrinks to zero, the title font shrinks from 28sp to 20sp, and a search icon fades in beside the
 * title. Click handlers are gated on the collapse state so that only the visible entry point
 * responds: the icon only when fully collapsed, the search bar and scan icon only when not fully
 * collapsed. Two previews render the collapsed and expanded extremes.
 */
package com.cysanex.fid.android.categories.presentation.ui.department

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.categories.R
import com.cysanex.fid.android.design.components.compose.SearchBarComponent
import com.cysanex.fid.android.design.components.compose.SearchBarVariant
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.appFontFamily
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Department top bar
 *
 * @param scrollBehavior animated variable used for collapsing top bar
 * @param onSearchIconClick callback for search icon
 * @param onSearchBarClick callback for search bar
 * @param onScanIconClick callback for scan icon
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DepartmentTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onSearchIconClick: () -> Unit = {},
    onSearchBarClick: () -> Unit = {},
    onScanIconClick: () -> Unit = {},
) {
    // 1 when fully expanded, 0 when fully collapsed
    val topAppBarExpandedFraction = 1f - scrollBehavior.state.collapsedFraction
    // This is an exact comparison with zero, so any partial collapse, for example a collapsed
    // fraction of 0.99, still counts as not collapsed for the click gating below.
    val isTopAppBarFullyCollapsed = topAppBarExpandedFraction == 0f

    // Elevation grows linearly with collapse: 0dp when expanded, 2dp halfway and 4dp when
    // collapsed, so the shadow appears only as the bar collapses.
    Surface(
        tonalElevation = 4.dp * scrollBehavior.state.collapsedFraction
    ) {
        Column(
            modifier = Modifier.background(
                color = DsColor.white
            )
        ) {
            // The two top spacers trade height: this one grows from 0 to 3dp while the next
            // shrinks from 31dp to 0. Total top space therefore goes from 31dp when expanded to
            // 3dp when collapsed, and is 17dp halfway.
            Spacer(
                modifier = Modifier
                    .height(
                        3.dp * scrollBehavior.state.collapsedFraction
                    )
            )
            Spacer(
                modifier = Modifier
                    .height(31.dp * topAppBarExpandedFraction)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .padding(
                        end = 16.dp,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The font size interpolates from 28sp when fully expanded to 20sp when collapsed;
                // halfway it is 20 + 8 * 0.5 = 24sp.
                Text(
                    text = stringResource(R.string.title_search_department),
                    color = ColorPalette.titleText,
                    fontSize = TextUnit(20 + 8 * topAppBarExpandedFraction, TextUnitType.Sp),
                    fontWeight = FontWeight.Bold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Start
                )
                // Alpha equals the collapsed fraction, so the icon is invisible when expanded but
                // still takes its place in the Row. The guard inside clickable stops the invisible
                // or half-faded icon from firing.
                Icon(
                    modifier = Modifier
                        .alpha(scrollBehavior.state.collapsedFraction)
                        .clickable {
                            if (isTopAppBarFullyCollapsed) {
                                onSearchIconClick()
                            }
                        },
                    painter = painterResource(R.drawable.ds_ic_search_1),
                    contentDescription = null,
                    tint = ColorPalette.contentPrimary
                )
            }
            // These spacers mirror the top pair: 4dp below the title when expanded, 3dp when
            // collapsed, and 3.5dp halfway.
            Spacer(
                modifier = Modifier
                    .height(4.dp * topAppBarExpandedFraction)
            )
            Spacer(
                modifier = Modifier
                    .height(3.dp * scrollBehavior.state.collapsedFraction)
            )

            // The height of 52dp times the expanded fraction shrinks the search bar to nothing at
            // full collapse. The same scrollBehavior whose state drives every fraction above is
            // also handed to TopAppBar, which uses it to move toward scrolledContainerColor.
            TopAppBar(
                title = {
                    SearchBarComponent(
                        modifier = Modifier.padding(end = 16.dp),
                        variant = SearchBarVariant.GREY,
                        hint = stringResource(R.string.search_bar_placeholder),
                        iconContentDescription = stringResource(R.string.accessibility_open_search_page),
                        isClearSearchIconVisible = false,
                        onSearchBarClick = {
                            if (!isTopAppBarFullyCollapsed) {
                                // The search bar and scan actions respond only while the bar is at
                                // least partly expanded, which is the opposite condition to the
                                // search icon's. This means exactly one entry point is active at a
                                // time.
                                onSearchBarClick()
                            }
                        },
                        onScanIconClick = {
                            if (!isTopAppBarFullyCollapsed) {
                                onScanIconClick()
                            }
                        }
                    )
                },
                modifier = Modifier
                    .height(52.dp * topAppBarExpandedFraction)
                    .background(color = DsColor.white)
                    .padding(bottom = 8.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    scrolledContainerColor = DsColor.white
                ),
                scrollBehavior = scrollBehavior
            )
        }
    }
}

/**
 * The height offset is set equal to its limit (-1 of -1), which makes collapsedFraction 1, so this
 * preview shows the fully collapsed layout with the search icon visible.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun DepartmentTopBarCollapsedPreview() {
    oneAppThemeM3 {
        DepartmentTopBar(
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
                state = rememberTopAppBarState(
                    initialHeightOffsetLimit = -1f,
                    initialHeightOffset = -1f
                )
            ),
            onScanIconClick = {},
        )
    }
}

/**
 * The default state has a height offset of 0, so collapsedFraction is 0 and this preview shows the
 * fully expanded layout with the search bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun DepartmentTopBarExpandedPreview() {
    oneAppThemeM3 {
        DepartmentTopBar(
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
                state = rememberTopAppBarState()
            ),
            onScanIconClick = {},
        )
    }
}
