package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public sealed class LayoutSchemaModel {
    /**
     * SerialName values are the JSON type discriminators; renaming them breaks decoding of
     * existing payloads.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    public data class CatalogStackedCollection(val node: CatalogStackedCollectionModel<CatalogStackedCollectionLayoutSchemaTemplateNode, WhenPredicate>) : LayoutSchemaModel()
    /**
     * Its children are LayoutSchemaModel again, so layouts nest recursively.
     */
    @Serializable
    @SerialName("CloseButton")
    public data class CloseButton(val node: CloseButtonModel<LayoutSchemaModel, WhenPredicate>) : LayoutSchemaModel()
}
