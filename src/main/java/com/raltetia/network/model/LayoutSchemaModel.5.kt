package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass is encoded with a type discriminator holding its SerialName, and the node sits
 * under the "node" key.
 */
@Serializable
public sealed class LayoutSchemaModel {
    /**
     * Changing a SerialName stops payloads carrying the old name from decoding.
     */
    @Serializable
    @SerialName("DataImage")
    public data class DataImage(
        val node: DataImageModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("DataImageCarousel")
    public data class DataImageCarousel(
        val node: DataImageCarouselModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("GroupedDistribution")
    public data class GroupedDistribution(
        val node: GroupedDistributionModel<WhenPredicate>
    ) : LayoutSchemaModel()

}
