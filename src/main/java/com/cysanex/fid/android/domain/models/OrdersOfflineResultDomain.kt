package com.cysanex.fid.android.domain.models

/**
 * One page of in-store orders, with the scroll values of the next page.
 */
data class OrdersOfflineResultDomain(
    val orders: List<OrdersOfflineDomain>,
    val pagingData: OrdersPagingDomain?
)
