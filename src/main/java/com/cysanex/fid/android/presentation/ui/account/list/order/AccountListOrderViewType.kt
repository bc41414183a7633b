/*
 * Models the order screen's bottom sheet as either none or a quantity picker for one product at a
 * given index.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order

import app.plp.model.PlpItemData

sealed interface AccountListOrderViewType {
    data object NoBottomSheet : AccountListOrderViewType

    data class QuantityPicker(
        val product: PlpItemData,
        val index: Int
    ) : AccountListOrderViewType
}
