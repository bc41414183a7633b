/*
 * Models loading of the refundable order as loading, success carrying the order, or an error with
 * no details.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund

import com.cysanex.fid.android.domain.models.refund.RefundOrderDomain

sealed interface RefundOrderState {
    data object Loading : RefundOrderState

    data class Success(
        val refundOrder: RefundOrderDomain,
    ) : RefundOrderState

    data object Error : RefundOrderState

}
