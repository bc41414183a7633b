/*
 * Renders the addresses entry of the account list as a titled section that holds the delivery and
 * billing rows, followed by a 16 dp spacer. The two click callbacks and the two nullable address
 * strings pass unchanged into the section content, which turns them into rows.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.account.presentation.ui.account.component.AccountInfoSection

import com.cysanex.fid.android.R as AppResources

internal class AccountInfoAddressesItemLambda(
    private val onMyDeliveryAddressClicked: Function0<Unit>,
    private val onMyBillingAddressClicked: Function0<Unit>,
    private val userDeliveryAddress: String?,
    private val userBillingAddress: String?,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        AccountInfoSection(
            title = stringResource(AppResources.string.account_info_my_addresses),
            content = {
                AccountInfoAddressesSectionLambda(onMyDeliveryAddressClicked, onMyBillingAddressClicked, userDeliveryAddress, userBillingAddress)(this)
            },
        )
        // The spacer comes after the section, so the gap separates this item from whatever follows
        // it in the list.
        Spacer(Modifier.i(16.dp))
    }
}
