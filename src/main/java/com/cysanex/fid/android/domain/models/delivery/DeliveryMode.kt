package com.cysanex.fid.android.domain.models.delivery

/**
 * How a product of a list reaches the customer.
 */
enum class DeliveryMode {
    DELIVERY,
    WITHDRAWAL,
    WITHDRAWAL_EXPRESS,
    MARKETPLACE,
    BY_EMAIL
}
