/*
 * Shows the screen confirming an updated order and reports that it was viewed. The stateful entry
 * point takes a view model, which defaults to the Hilt-provided one. It sets up back handling, the
 * bottom-navigation helper and a lifecycle-bound screen-view event, then passes only the texts and
 * the back callback to a stateless layout. That layout has a top header, then a lazy column of
 * four rows: illustration, heading, description and a button leading back to orders.
 */
package com.cysanex.fid.android.presentation.ui.orders

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.android.ds.marcelcomponent.ButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.m3.TitleCenteredHeader
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.bodyM
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel.OrderOnlineViewModel
import com.cysanex.fid.android.shared.util.RestoreBottomNavOnDispose
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * The title feeds only the top header. The orderStatus and fromCheckout values are used solely for
 * the screen-view event, and fromCheckout defaults to false.
 */
@Composable
fun OrderUpdateSuccessStateful(
    model: OrderOnlineViewModel = hiltViewModel(),
    title: String,
    description: String,
    orderStatus: String,
    fromCheckout: Boolean = false,
    onBackToOrders: () -> Unit,
) {
    // Passes false to the helper tied to this composable leaving the composition.
    RestoreBottomNavOnDispose(false)
    BackHandler(onBack = onBackToOrders)
    // The lambda reports the screen view with fromCheckout and orderStatus.
    // EventLifecycleObserver, watching the current lifecycle owner, decides when it runs.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        { model.sendOrderUpdateSuccessScreenView(fromCheckout, orderStatus) },
    )
    OrderUpdateSuccessScreen(
        title = title,
        description = description,
        onBackToOrders = onBackToOrders,
    )
}

/**
 * Takes no view model, so the preview can render it with plain strings.
 */
@Composable
private fun OrderUpdateSuccessScreen(
    title: String,
    description: String,
    onBackToOrders: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TitleCenteredHeader(title = title)
        },
    ) { contentPadding ->
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    .padding(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Fixed string keys give each of the four rows a stable identity in the lazy list.
            item(key = "IMAGE") { imageItem() }
            // The heading text comes from a string resource, not from the title parameter, which
            // appears only in the top bar.
            item(key = "TITLE") { titleItem() }
            item(key = "DESCRIPTION") {
                Text(
                    text = description,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    lineHeight = 24.sp,
                    textAlign = TextAlign.Center,
                    style = bodyM,
                )
                // Placing the spacer inside the description item keeps the gap before the button
                // part of that row.
                Spacer(modifier = Modifier.size(24.dp))
            }
            item(key = "CTA") {
                // The button calls the same callback as the system back, so both leave the screen
                // the same way.
                ButtonComponent(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    text = stringResource(R.string.order_confirmation_cta_text),
                    onClick = onBackToOrders,
                )
            }
        }
    }
    // Back is registered here as well, so the stateless screen routes back to onBackToOrders
    // wherever it is used.
    BackHandler(onBack = onBackToOrders)
}

/** The success illustration, followed by a spacer. */
@Composable
private fun imageItem() {
    Image(
        painter = painterResource(R.drawable.ic_confirmation_success),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.height(24.dp))
}

/** The confirmation title, followed by a spacer. */
@Composable
private fun titleItem() {
    Text(
        text = stringResource(R.string.order_txt_confirmation),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = title_h3,
    )
    Spacer(modifier = Modifier.height(24.dp))
}

@Preview(showBackground = true)
@Composable
private fun OrdersSuccessScreenPreview() {
    OneAppThemeM3 {
        // The trailing empty lambda fills onBackToOrders, so the preview's button and back press
        // do nothing.
        OrderUpdateSuccessScreen(
            title = "Thanks for your order",
            description =
                "Your order is being processed. Order details will be available soon. \n  Thank you for doing the grocery " +
                    "shopping with us...",
        ) {}
    }
}
