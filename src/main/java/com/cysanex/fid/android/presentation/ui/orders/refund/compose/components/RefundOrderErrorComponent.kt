/*
 * Fills the space it is given with a centred column that holds the shared error message and a
 * full-width retry button. The button only forwards taps to onRetryClicked, so asking again for
 * the products is the caller's job, and so is switching this component out once the retry starts.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanex.android.ds.marcelcomponent.ButtonComponent
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m

/**
 * The refund products could not be read: a message and a button that asks for them again.
 */
@Composable
fun RefundOrderErrorComponent(
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit,
) {
    // fillMaxSize is applied after the caller's modifier, so the column takes all the space it is
    // given. Center arrangement then places the message and button together in the middle, inside
    // 16 dp padding on every side.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center keeps each line of a message that wraps centred, not only the text
        // block as a whole.
        Text(
            text = stringResource(R.string.general_error_message),
            textAlign = TextAlign.Center,
            style = body_m,
            color = DsColor.mainPrimary,
        )
        Spacer(Modifier.height(16.dp))
        // fillMaxWidth spans the column's width less its 16 dp padding, so the button is as wide
        // as the space the message can use.
        ButtonComponent(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.general_try_again),
            onClick = onRetryClicked
        )
    }
}
