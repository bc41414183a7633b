/*
 * Draws the header for a pager-backed screen: a one-line strapline above a scrollable row of three
 * tabs. The caller owns the PagerState. Tapping a tab starts an animated scroll of the pager and
 * sets a local selected index at once. That index is rebuilt from the pager's current page
 * whenever the page changes, so swiping the pager also moves the tab highlight.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import kotlinx.coroutines.launch

@Composable
fun MyProductsTopBar(
    pagerState: PagerState
) {
    // List order sets page order, so the tab at index i scrolls the pager to page i.
    val tabItems = listOf(
        R.string.tx_mes_produits_card,
        R.string.tx_mes_produits_open,
        R.string.tx_mes_produits_notfound
    )

    // animateScrollToPage is a suspend function, so tab clicks launch it in this scope, which is
    // tied to this composable.
    val coroutineScope = rememberCoroutineScope()

    // Re-synchronised with the pager whenever its current page changes
    val selectedTabIndex = remember(pagerState.currentPage) {
        mutableIntStateOf(pagerState.currentPage)
    }

    // Writes through this delegate go to the remembered state, so a click recomposes the row with
    // the new highlight straight away.
    var selectedTab by selectedTabIndex
    Column(
        modifier = Modifier
            .background(ColorPalette.color62)
    ) {
        Text(
            text = stringResource(id = R.string.tx_mes_produits_strapline),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            color = ColorPalette.color28,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
        ScrollableTabRow(
            selectedTabIndex = selectedTab,
            containerColor = ColorPalette.color62,
            edgePadding = 0.dp
        ) {
            tabItems.forEachIndexed { index, item ->
                val selected = selectedTab == index
                Tab(
                    selected = selected,
                    onClick = {
                        coroutineScope.launch {
                            // For example, tapping the third tab (index 2) starts an animated
                            // scroll to page 2 while selectedTab is set to 2 at once.
                            pagerState.animateScrollToPage(index)
                        }
                        selectedTab = index
                    },
                    text = {
                        Text(
                            text = stringResource(id = item),
                            overflow = TextOverflow.Visible,
                            maxLines = 1
                        )
                    },
                    selectedContentColor = ColorPalette.color44,
                    unselectedContentColor = ColorPalette.color25
                )

            }

        }
    }
}
