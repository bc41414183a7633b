package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * Sealed class representing the different states of a list of products.
 *
 * This allows for managing different scenarios in a list display, such as:
 * - A simple list of products.
 * - A list of products grouped by category.
 */
sealed class ProductListType {

    /**
     * Represents a simple list of products.
     *
     * @param products A list of [PlpItemData] objects representing the products.
     */
    data class Products(val products: List<PlpItemData>) : ProductListType()

    /**
     * Represents a list of products grouped by category.
     *
     * @param products A map where the key is the category name and the value is a list of [PlpItemData] objects.
     */
    data class ProductsWithCategory(val products: Map<String, List<PlpItemData>>) : ProductListType()
}
