package com.cysanex.fid.android.domain.models.offer

/**
 * Nutri-Score grade of a product; N and O stand for a product without a known grade.
 */
enum class ProductNutriScore {
    A,
    B,
    C,
    D,
    E,
    N,
    O;

    /** The grade as written on the product. */
    val value: String get() = name
}
