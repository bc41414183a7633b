/*
 * Renders the offline order list screen by switching on the order-list state held in
 * OrderOfflineListViewState. The states map to a loading view, an empty message, an error view
 * with a retry button, or a paged list. The parent supplies every callback, and the screen keeps
 * no state except the list's scroll position. The loyalty card selector appears only when the view
 * state holds more than one card.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.android.ds.marcelcomponent.ButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_l
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OfflineOrderListState
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListViewState
import com.cysanex.fid.android.shared_core.extension.orZero

/**
 * Stateless entry point for the screen. onRetry is wired only in the error branch, and
 * onCardClicked only where the card selector is shown. onLoadMore is never called here; it is
 * handed to each row.
 */
@Composable
fun OrdersOfflineScreen(
    viewState: OrderOfflineListViewState,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onOrderClick: (OrderDetailParam) -> Unit,
    onCardClicked: () -> Unit
) {
    when (val offlineOrderState = viewState.offlineOrderState) {
        is OfflineOrderListState.Uninitialized, is OfflineOrderListState.Loading -> {
            OfflineOrdersLoadingComponent()
        }

        is OfflineOrderListState.Empty -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // The card selector is shown only when there are two or more cards. With zero or
                // one card it is skipped, and selectedCardNumber falls back to an empty string
                // when it is null.
                if (viewState.loyaltyCards.size.orZero() > 1) {
                    OfflineLoyaltyCardItemComponent(
                        cardNumber = viewState.selectedCardNumber.orEmpty(),
                        onCardClick = onCardClicked
                    )
                }

                // This inner fillMaxSize takes the space left below the card selector, so the
                // message is centred in that remaining area. Its padding adds to the outer 16dp,
                // which puts the text 32dp from the screen edges.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The empty contentDescription marks the illustration as decorative for
                    // accessibility services.
                    Image(
                        painter = painterResource(id = R.drawable.ic_filtres_pb),
                        contentDescription = "",
                        modifier = Modifier.size(64.dp)
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.offline_order_txt_order_empty_title),
                        textAlign = TextAlign.Center,
                        style = body_l.copy(fontWeight = FontWeight.Bold)
                    )

                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(id = R.string.offline_order_txt_order_empty_message),
                        textAlign = TextAlign.Center,
                        style = body_m
                    )
                }
            }
        }

        is OfflineOrderListState.Error -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ds_il_command_error),
                    contentDescription = "",
                    modifier = Modifier.size(64.dp)
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(id = R.string.order_txt_error_offline_description),
                    textAlign = TextAlign.Center,
                    style = title_h4.copy(color = DsColor.RedMonza)
                )
                Spacer(Modifier.height(16.dp))
                // The button is padded 16dp on each side inside a column that is already padded
                // 16dp.
                ButtonComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    text = stringResource(id = R.string.general_try_again),
                    onClick = onRetry
                )
            }
        }

        is OfflineOrderListState.Success -> {
            // The state is remembered inside the Success branch. It keeps the scroll position
            // across recompositions, but it is dropped when the state leaves Success, so the list
            // opens at the top again after a reload.
            val listState = rememberLazyListState()
            val offlineOrders = offlineOrderState.offlineOrders

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The same more-than-one-card rule as the empty state applies here. The selector
                // scrolls as the list's first item, and its trailing 8dp spacer sits on top of the
                // 8dp spacedBy gap.
                if (viewState.loyaltyCards.size.orZero() > 1) {
                    // A fixed string key keeps this header's identity stable as rows are added. It
                    // cannot clash with the order rows, which have no key and so are keyed by
                    // position.
                    item(key = "loyalty_card_component") {
                        OfflineLoyaltyCardItemComponent(
                            cardNumber = viewState.selectedCardNumber.orEmpty(),
                            onCardClick = onCardClicked
                        )
                        Spacer(Modifier.height(8.dp))
                    }
                }

                // Each row receives its index, the whole list, the view state and onLoadMore. Any
                // decision to request the next page is therefore made per row by offlineOrderItem,
                // not by this screen.
                itemsIndexed(offlineOrders) { index, orderUi ->
                    offlineOrderItem(index, orderUi, offlineOrders, viewState, onLoadMore, onOrderClick)
                }

                // The footer is added only while isLoadingMore is true. It sits after the last
                // order and disappears when the flag clears.
                if (viewState.isLoadingMore) {
                    item(key = "loading_more") {
                        LoadingMoreComponent()
                    }
                }
            }
        }
    }
}

/**
 * Each preview wraps its content in OneAppThemeM3, so theme colours and typography resolve as they
 * do at runtime.
 */
@Preview(showBackground = true)
@Composable
private fun OrdersOfflineScreenSuccessPreview() {
    OneAppThemeM3 {

    }
}

@Preview(showBackground = true)
@Composable
private fun OrdersOfflineScreenLoadingPreview() {
    OneAppThemeM3 {

    }
}

@Preview(showBackground = true)
@Composable
private fun OrdersOfflineScreenErrorPreview() {
    OneAppThemeM3 {

    }
}

@Preview(showBackground = true)
@Composable
private fun OrdersOfflineScreenEmptyPreview() {
    OneAppThemeM3 {

    }
}
