/*
 * Models a serializable template node that is either a Row or a Column, each wrapping a layout
 * model typed by LayoutSchemaModel and WhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class CatalogStackedCollectionLayoutSchemaTemplateNode {

    @Serializable
    @SerialName("Row")
    public data class Row(
        public val node: RowModel<LayoutSchemaModel, WhenPredicate>
    ) : CatalogStackedCollectionLayoutSchemaTemplateNode()

    @Serializable
    @SerialName("Column")
    public data class Column(
        public val node: ColumnModel<LayoutSchemaModel, WhenPredicate>
    ) : CatalogStackedCollectionLayoutSchemaTemplateNode()
}
