/*
 * Composable header for the payment information step that shows a support action wired to
 * onBackPressed. It differs from CheckoutStep3ScreenBHeaderContent only by passing an explicit
 * elevation of 0.dp to navigationHeader.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.navigationHeader

class CheckoutStep3ScreenHeaderContent(
    private val onBackPressed: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        navigationHeader(
            title = stringResource(R.string.payment_information),
            actionText = stringResource(id = R.string.support),
            actionOnClick = onBackPressed,
            elevation = 0.dp
        )
    }
}
