/*
 * A Jetpack Compose screen that lists the sort options in a Facet, with a back button and a title
 * at the top, a bottom bar button and a snackbar host. The screen keeps no state of its own. Every
 * user action leaves through the actioner callback as a FacetAction, and the caller owns the
 * SnackbarHostState that shows messages. The list content comes from facet.sorts, which the
 * private sorters extension turns into one row and one divider per sort.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.sorters

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.product.facet.Facet
import com.cysanex.fid.android.domain.models.product.facet.Sort
import com.cysanex.fid.android.product.presentation.ui.facet.facets.FacetAction
import com.cysanex.fid.android.product.presentation.ui.facet.facets.SortItem

/**
 * The caller must handle every FacetAction sent from here, since this screen does not navigate or
 * change sorting itself.
 */
@Composable
fun SortersScreen(facet: Facet, isUpdating: Boolean, actioner: (FacetAction) -> Unit, snackbarHostState: SnackbarHostState) {

    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            Column(
                modifier = Modifier,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(top = 8.dp)
                ) {
                    // Pressing back only sends FacetAction.OnBackPressed, so leaving the screen
                    // depends on how the caller handles that action.
                    IconButton(onClick = { actioner(FacetAction.OnBackPressed) }) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = "Go Back",
                            tint = ColorPalette.color28
                        )
                    }
                    // The title stays on one line and is cut with an ellipsis when there is too
                    // little width.
                    Text(
                        text = stringResource(id = AppR.string.general_sort),
                        style = MaterialTheme.typography.bodyMedium,
                        color = ColorPalette.color28,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
                // The divider sits under the header row inside the top bar, so it stays fixed
                // while the list scrolls.
                androidx.compose.material3.Divider(color = ColorPalette.color31)
            }
        },
        bottomBar = {
            SortersBottomBar(onClick = { actioner(FacetAction.OnSeeAllProductsClick) })
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        containerColor = ColorPalette.color62,
        content = { paddingValues ->
            LazyColumn(modifier =  Modifier.padding(paddingValues)) {
                // The list takes the Scaffold padding, which keeps its first and last rows from
                // sitting under the top bar or the bottom bar.
                sorters(facet.sorts, actioner)
            }
        }
    )
}

@DevicePreviews
@Composable
private fun FacetRangeDetailsScreenPreview() {
    oneAppThemeM3 {
    }
}

/**
 * Each row is keyed by sort.hashCode(), and LazyColumn needs keys that are unique within the list.
 * So every Sort must have a distinct hash, and the stable key is what lets animateItem follow a
 * row when the list changes.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.sorters(sorters: List<Sort>, actioner: (FacetAction) -> Unit) {
    items(
        items = sorters,
        key = { sort: Sort ->
            sort.hashCode()
        }
    ) { sort: Sort ->
        SortItem(sort, false, modifier = Modifier.fillMaxWidth().animateItem(), actioner = actioner)
        // A divider follows each sort, including the last one.
        androidx.compose.material3.Divider(color = ColorPalette.color31)
    }
}
