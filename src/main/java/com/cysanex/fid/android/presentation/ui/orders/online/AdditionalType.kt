package com.cysanex.fid.android.presentation.ui.orders.online

/**
 * Which product block of an order detail is opened: the order itself, its additional order, or
 * its missing and replaced products. The navigation graph passes it by name.
 */
enum class AdditionalType {
    ORDER,
    ADDITIONAL_ORDER,
    MISSING_REPLACEMENT_PRODUCTS
}
