/*
 * Shows the refund success confirmation: an image, a title, a description and one full-width
 * button. RefundConfirmationScreen only lays this out and takes a click callback.
 * RefundConfirmationStateful wires it to OrderRefundViewModel. It registers screen-view and
 * confirmation tracking for the lifecycle start. A back press and a button click both lead to
 * onBackToOrderClicked, but only the button also calls the view model first.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cysanex.android.ds.marcelcomponent.ButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Stateless layout that needs only the click callback, so it can be rendered with no view model,
 * as the preview does.
 */
@Composable
internal fun RefundConfirmationScreen(
    onClick: () -> Unit
){
    // The Scaffold's contentPadding is applied first and the fixed 16 dp margin after it, so the
    // margin is added inside whatever space the Scaffold reserves.
    Scaffold(topBar = {},
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The null contentDescription marks the image as decorative, so the title text
                // below carries the message for accessibility.
                Image(painterResource(id = R.drawable.ic_confirmation_success), contentDescription = null)
                Spacer(Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.refund_confirmation_success_title),
                    lineHeight = 32.sp,
                    style = title_h3
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.refund_confirmation_success_description),
                    lineHeight = 24.sp,
                    style = body_m
                )
                Spacer(Modifier.height(32.dp))
                ButtonComponent(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = onClick,
                    text = stringResource(R.string.refund_confirmation_success_button)
                )

            }
        }
    )
}

@Preview(showBackground = true)
@Composable
private fun RefundConfirmationScreenPreview() {
    OneAppThemeM3 {
        // An empty lambda is passed, so the button does nothing in the preview.
        RefundConfirmationScreen {}
    }
}

@Composable
fun RefundConfirmationStateful(
    viewModel: OrderRefundViewModel,
    onBackToOrderClicked: () -> Unit
) {
    // Listener to handle back navigation
    BackHandler {
        // A back press calls only the navigation callback and does not call
        // viewModel.sendBackToOrder, unlike the button below.
        onBackToOrderClicked()
    }
    // Both tracking calls are given as the start handler, in this order: screen view first, then
    // the confirmation event.
    EventLifecycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        onStart = {
            viewModel.trackScreenView("succes")
            viewModel.trackConfirmationEvent()
        }
    )
    RefundConfirmationScreen {
        // The view model is told first, then the navigation callback runs.
        viewModel.sendBackToOrder()
        onBackToOrderClicked()
    }
}
