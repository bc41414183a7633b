/*
 * Declares three private composables for the refund confirmation screen. The first shows a
 * one-line title taken from a string resource. The second passes that title to AppBarKt.c0 with
 * fixed container and title colours. The third renders RefundConfirmationScreen as a preview.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.screens

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor

@UiComposable
@Composable
private fun refundConfirmationTopBarTitle() {
    // Setting maxLines to 1 with Ellipsis cuts a long translated title short with an ellipsis, so
    // it never wraps onto a second line of the bar.
    Text(
        text = stringResource(R.string.refund_screen_title),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.o()
    )
}

@UiComposable
@Composable
private fun refundConfirmationTopBar() {
    AppBarKt.c0(
        title =    { refundConfirmationTopBarTitle() },
        // White container with a grey title
        colors = TopAppBarDefaults.E(
            containerColor = DsColor.white,
            titleContentColor = DsColor.grey5
        )
    )
}

@UiComposable
@Composable
private fun refundConfirmationScreenPreview() {
    // The trailing lambda given to RefundConfirmationScreen is empty, so anything the screen calls
    // through it does nothing in this preview.
    RefundConfirmationScreen {

    }
}
