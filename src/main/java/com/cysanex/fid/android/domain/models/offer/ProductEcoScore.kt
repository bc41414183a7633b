package com.cysanex.fid.android.domain.models.offer

/**
 * Eco-Score grade of a product.
 */
enum class ProductEcoScore {
    A,
    B,
    C,
    D,
    E
}
