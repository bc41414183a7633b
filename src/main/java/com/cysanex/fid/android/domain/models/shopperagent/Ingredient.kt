/*
 * Describes one ingredient: its name, quantity in unit, and whether it is optional.
 */
package com.cysanex.fid.android.domain.models.shopperagent

data class Ingredient(
    val name: String,
    val quantity: Double,
    val unit: String,
    val isOptional: Boolean,
)
