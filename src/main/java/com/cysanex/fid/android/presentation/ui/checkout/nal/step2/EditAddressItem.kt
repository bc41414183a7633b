/*
 * Renders the address lazy list item. The billing address is shown through addressSection with
 * localized delivery and pickup titles. Edit-mode toggles go through an EditAddressToggleAction
 * built here, so each emitted event carries both addresses and the telephone.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.presentation.ui.checkout.common.BlockDivider

internal class EditAddressItem(
    private val billingAddress: Address,
    private val actioner: (CheckoutStep2Event) -> Unit,
    private val deliveryAddress: Address,
    private val telephone: String,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        addressSection(
            address = billingAddress,
            delivery = stringResource(id = R.string.address_delivery_title),
            pickup = stringResource(id = R.string.address_pickup_title),
            editAddressFlag = EditAddressToggleAction(
                actioner = actioner,
                billingAddress = billingAddress,
                deliveryAddress = deliveryAddress,
                telephone = telephone,
            ),
        )

        // The divider is emitted after the address section, so it closes this item below the
        // addresses.
        BlockDivider()
    }
}
