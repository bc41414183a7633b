/*
 * Describes a list; every field defaults, so an empty instance can be built.
 */
package com.cysanex.fid.android.domain.models.favorites.shoppinglist

data class ShoppingListMetadata(
    val id: String = "",
    val label: String = "",
    val type: String = "",
    val itemCount: Int = 0
)
