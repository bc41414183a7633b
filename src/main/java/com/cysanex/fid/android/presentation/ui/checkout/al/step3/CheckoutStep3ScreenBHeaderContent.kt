/*
 * Composable header for the payment information step that shows a support action wired to
 * onBackPressed. Unlike CheckoutStep3ScreenHeaderContent, it passes no elevation, so
 * navigationHeader's own default applies.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.navigationHeader

class CheckoutStep3ScreenBHeaderContent(
    private val onBackPressed: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        navigationHeader(
            title = stringResource(R.string.payment_information),
            actionText = stringResource(id = R.string.support),
            actionOnClick = onBackPressed
        )
    }
}
