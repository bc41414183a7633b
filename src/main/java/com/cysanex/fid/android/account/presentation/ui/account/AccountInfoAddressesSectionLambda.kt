/*
 * Builds the body of the addresses section as two tappable rows, delivery first and billing
 * second. Each row's title comes from its own address composable, built from the nullable address
 * string. The row's modify action invokes the matching callback.
 */
package com.cysanex.fid.android.account.presentation.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.cysanex.fid.android.account.presentation.ui.account.component.AccountInfoItem
import com.solraren.android.compose.norlavo.masking.a

import com.cysanex.fid.android.R as AppResources

internal class AccountInfoAddressesSectionLambda(
    private val onMyDeliveryAddressClicked: Function0<Unit>,
    private val onMyBillingAddressClicked: Function0<Unit>,
    private val userDeliveryAddress: String?,
    private val userBillingAddress: String?,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        AccountInfoItem(
            drawableId = AppResources.drawable.ds_ic_carrefour_delivery,
            descriptionId = AppResources.string.account_info_delivery_address_modify_accessibility,
            title = { AccountInfoDeliveryAddressLambda(userDeliveryAddress)() },
            modifier = Modifier.a(true),
            onInfoModifyClick = onMyDeliveryAddressClicked,
        )
        // The divider is placed only between the two rows, so there is none above the first row or
        // below the last.
        invokeAccountInfoItemDivider()
        AccountInfoItem(
            drawableId = AppResources.drawable.ds_ic_facture,
            descriptionId = AppResources.string.account_info_bill_address_modify_accessibility,
            title = { AccountInfoBillingAddressLambda(userBillingAddress)() },
            modifier = Modifier.a(true),
            onInfoModifyClick = onMyBillingAddressClicked,
        )
    }
}
