/*
 * Builds a hub screen with three tappable entries: the favorite list, the last order and the
 * catalog list. Each tap first sends its analytics click event and then calls the navigation
 * callback the caller passed in. A screen-view event is tied to the current lifecycle owner. The
 * composable keeps no state of its own.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.hubproduct.HubProductV2Component
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsAnalytics
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
fun ListAndOrderStateful(
    analytics: MyListsAnalytics,
    navigateToFavoriteList: () -> Unit,
    navigateToLastOrder: () -> Unit,
    navigateToCatalogList: () -> Unit,
) {
    // Passes the screen-view sender as a method reference with the lifecycle owner, so reporting
    // follows that owner instead of running in composition, which would repeat on every
    // recomposition.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        analytics::sendScreenView
    )
    // The background is applied before the padding, so the white fills the whole area, including
    // the 16dp padded border.
    Column(
        modifier = Modifier
            .background(color = DsColor.white)
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A spacer with only padding measures 16dp square, so the first entry starts 16 + 16 + 8
        // (spacedBy) = 40dp below the column's top edge.
        Spacer(
            modifier = Modifier
                .padding(8.dp)
        )
        // The content description is passed as a resource id, while the title is resolved here.
        // The click is logged before navigating, so it is recorded even when navigation leaves
        // this screen.
        HubProductV2Component(
            iconId = R.drawable.ds_favorite_purchases,
            contentDescription = R.string.shopping_title_list_contentDescriptionIcon,
            title = stringResource(id = R.string.shopping_title_list),
            onClick = {
                analytics.sendFavoriteListClick()
                navigateToFavoriteList() }
        )
        HubProductV2Component(
            iconId = R.drawable.ds_ic_ticket_caisse,
            contentDescription = R.string.shopping_title_last_order_contentDescription,
            title = stringResource(id = R.string.shopping_title_last_order),
            onClick = {
                analytics.sendLastOrderClick()
                navigateToLastOrder() }
        )
        HubProductV2Component(
            iconId = R.drawable.ds_favorite_catalog,
            contentDescription = R.string.my_catalogs_list_contentDescription,
            title = stringResource(id = R.string.my_catalogs_list),
            onClick = {
                analytics.sendCatalogListClick()
                navigateToCatalogList() }
        )
    }
}
