package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.R as AppResources

/**
 * Title for the billing address row. It is built inside the row's title slot, so a changed address
 * shows on recomposition.
 */
internal class AccountInfoBillingAddressLambda(
    private val userBillingAddress: String?,
) {
    @Composable
    operator fun invoke() {
        AccountInfoItemBloc(
            stringResource(AppResources.string.account_info_my_billing_address),
            // Falls back to the subtitle text when no billing address is known
            userBillingAddress ?: stringResource(AppResources.string.account_info_my_billing_address_subtitle),
        )
    }
}
