package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so each subclass decodes by its SerialName as the type discriminator; renaming one
 * breaks existing JSON payloads.
 */
@Serializable
public sealed class LayoutSchemaModel {
    /**
     * Nested child layouts recurse through the LayoutSchemaModel type argument.
     */
    @Serializable
    @SerialName("BottomSheet")
    public data class BottomSheet(
        val node: BottomSheetModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("CarouselDistribution")
    public data class CarouselDistribution(
        val node: CarouselDistributionModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("CatalogResponseButton")
    public data class CatalogResponseButton(
        val node: CatalogResponseButtonModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()

}
