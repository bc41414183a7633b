/*
 * Represents a stacked collection template node as either a Column or a Row, chosen by serial
 * name, each wrapping one model of that layout.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CatalogStackedCollectionTemplateNode {

    /**
     * The serial name "Column" selects this subclass, whose model is read from the node property.
     */
    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>) :
        CatalogStackedCollectionTemplateNode()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<CatalogStackedCollectionTemplateNodeChildren, LayoutVariantWhenPredicate>) :
        CatalogStackedCollectionTemplateNode()
}
