package com.cysanex.fid.android.domain.models

/**
 * One page of online orders, with the cursor of the next page.
 */
data class OrdersOnlineResultDomain(
    val orders: List<OrdersOnlineDomain> = emptyList(),
    val pagingData: OrdersPagingDomain? = null
)
