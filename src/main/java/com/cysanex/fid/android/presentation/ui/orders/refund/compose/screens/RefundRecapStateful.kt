/*
 * Shows the refund recap screen: the products chosen for refund, a free-text comment field and a
 * validate button. RefundRecapStateful collects the view model's state, registers screen-view
 * tracking, and passes the state plus callbacks into RefundRecapScreen. The comment text is kept
 * only in the screen's own remembered state and goes to the view model when validate is pressed.
 * The back arrow goes through a single-click handler. The validate button calls its handler
 * directly on every click.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.cysanex.android.ds.marcelcomponent.ButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.productcards.account.RefundRecapCardComponent
import com.cysanex.fid.android.design.components.extension.rememberSingleClickHandler
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.presentation.ui.orders.refund.compose.components.ParagraphEditTextComponent
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewModel
import com.cysanex.fid.android.presentation.viewmodels.order.refund.OrderRefundViewState
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Preview(showBackground = true)
@Composable
private fun RefundConfirmationScreenPreview() {
    OneAppThemeM3 {
    }
}

@Composable
internal fun RefundRecapScreen(
    state: OrderRefundViewState,
    onValidate: (String) -> Unit,
    onCancel: () -> Unit
) {
    // The MutableState object itself is handed to the edit field, which writes into it. Plain
    // remember keeps the text across recompositions but not when the composition is recreated.
    val comment = remember { mutableStateOf<String>("") }
    // Returns false for taps that come too quickly after the previous one
    val singleClickHandler = rememberSingleClickHandler()
    Scaffold(
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.refund_screen_title),
                navigationIcon = ImageVector.vectorResource(R.drawable.ds_ic_chevron_left),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = {
                    if (singleClickHandler()) {
                        // Runs only when the handler accepts the tap, so rapid repeated taps give
                        // a single back navigation.
                        onCancel()
                    }
                }
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.refund_reason_screen_recap_title),
                style = body_m,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // weight(1f) gives the list all the height left in the Column, which keeps the button
            // below it at the bottom of the screen however many products there are.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The index is ignored and no key is given, so product rows are identified by
                // their position in selectedProducts.
                itemsIndexed(
                    items = state.selectedProducts
                ) { _, product ->
                    RefundRecapCardComponent(
                        orderProductCardModel = product,
                        modifier = Modifier
                    )
                }
                // The comment block is the last item of the same lazy list, with a fixed key, so
                // it scrolls together with the products instead of sitting in a fixed spot.
                item(
                    key = "RefundRecapComment",
                    contentType = null
                ) {
                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(R.string.refund_reason_screen_recap_comment_text_label),
                        style = body_m,
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Modifier order matters: the background and border are applied before the
                    // inner 8dp padding, so the text is inset inside the bordered 156dp box.
                    ParagraphEditTextComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(156.dp)
                            .background(
                                DsColor.white,
                                RoundedCornerShape(8.dp)
                            )
                            .border(
                                1.dp,
                                DsColor.borderMainPrimary,
                                RoundedCornerShape(8.dp)
                            )
                            .padding(8.dp),
                        textState = comment
                    )

                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            // The spinner follows isSubmitRefundLoading. The comment is read when the button is
            // clicked, so it holds the text as typed up to that moment.
            ButtonComponent(
                text = stringResource(R.string.refund_reason_screen_recap_validate),
                loading = state.isSubmitRefundLoading,
                onClick = { onValidate.invoke(comment.value) },
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
fun RefundRecapStateful(viewModel: OrderRefundViewModel, onBackPressed: () -> Unit) {
    // collectAsState recomposes the screen on each new view state emitted by the view model.
    val viewState by viewModel.viewState.collectAsState()
    // Gives the current lifecycle owner and a callback that tracks this screen under the name
    // "recap".
    EventLifecycleObserver(LocalLifecycleOwner.current, {
        viewModel.trackScreenView("recap")
    })
    // On validate, sendSubmitRefund runs first, then submitRefund receives the comment text from
    // the screen.
    RefundRecapScreen(
        state = viewState,
        onValidate = {
            viewModel.sendSubmitRefund()
            viewModel.submitRefund(it)
        },
        onCancel = onBackPressed,
    )
}
