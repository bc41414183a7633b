/*
 * Composes the delivery row's text as a fixed heading paired with a second line that comes from
 * the nullable delivery address.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.R as AppResources

internal class AccountInfoDeliveryAddressLambda(
    private val userDeliveryAddress: String?,
) {
    @Composable
    operator fun invoke() {
        AccountInfoItemBloc(
            stringResource(AppResources.string.account_info_my_delivery_address),
            // Falls back to the subtitle text when no delivery address is known
            userDeliveryAddress ?: stringResource(AppResources.string.account_info_my_delivery_address_subtitle),
        )
    }
}
