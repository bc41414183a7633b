/*
 * Holds a list of refund requests as one OrderDetailItem entry.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.domain.models.RefundRequestDomain

data class RefundRequestsInfoItem(
    val refundRequests: List<RefundRequestDomain>
) : OrderDetailItem()
