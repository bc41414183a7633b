package com.cysanex.fid.android.domain.models.order

/** How far the customer is with online orders: none yet, one, or two and more. */
enum class CustomerStatus {
    NEW_CUSTOMER,
    NO_NEW_CUSTOMER,
    NO_NEW_CUSTOMER_WITH_TWO_ORDERS_OR_MORE
}
