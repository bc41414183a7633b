/*
 * Draws one in-store receipt as a bordered, tappable card. offlineOrderItem pairs that card with
 * endless paging: when the row being composed is the last one, the view state reports another page
 * and no load is running, it asks for more once per list size. LoadingMoreComponent is a small
 * centred spinner that a list can show below its rows.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.body_s
import com.cysanex.fid.android.design.theme.m3.title_s
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewState
import p9.OrdersOfflineModel

/**
 * One in-store receipt of the list: store, address, date and amount; a tap opens its details.
 */
@Composable
fun OfflineOrderItemComponent(
    order: OrdersOfflineModel,
    onDetailClick: (OrderDetailParam) -> Unit
) {
    // clip comes before clickable, so the ripple stays inside the rounded corners. padding comes
    // last, so the inner padding is part of the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(width = 1.dp, color = DsColor.grey60, shape = RoundedCornerShape(8.dp))
            .clickable { onDetailClick(order.orderDetailParam) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the text column the width left over after the amount, which pushes the
        // amount to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = order.orderStoreName, style = title_s)
            // OrdersOfflineModelDataMapper sets this address to an empty string, so the line is
            // composed but shows no text.
            Text(text = order.orderStoreAddress, style = body_s)
            Text(text = order.orderDate, style = body_s)
        }
        Text(text = order.orderAmount, style = body_m)
    }
}

/**
 * A row of the receipts list; the last row asks for the next page while one exists.
 */
@Composable
fun offlineOrderItem(
    index: Int,
    order: OrdersOfflineModel,
    offlineOrders: List<OrdersOfflineModel>,
    viewState: OrderOfflineListViewState,
    onLoadMore: () -> Unit,
    onOrderClick: (OrderDetailParam) -> Unit
) {
    // The card is always drawn. The check below only adds a side effect.
    OfflineOrderItemComponent(order = order, onDetailClick = onOrderClick)
    // Example with 20 rows: index 19, hasNextPage true and isLoadingMore false triggers a request.
    // Index 18, or a load already running, does not.
    if (index == offlineOrders.lastIndex && viewState.hasNextPage && !viewState.isLoadingMore) {
        // Keyed on the list size, the request runs when the last row enters composition and runs
        // again only if the size changes. Recomposing the same last row therefore does not ask for
        // the same page twice.
        LaunchedEffect(offlineOrders.size) {
            onLoadMore()
        }
    }
}

/**
 * The 46dp box has 6dp of padding inside it, so the indicator is drawn in the inner 34dp, centred
 * across the full width.
 */
@Composable
fun LoadingMoreComponent() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(46.dp).padding(6.dp))
    }
}
