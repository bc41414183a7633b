package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each subclass's SerialName is its JSON type discriminator; renaming one breaks decoding of
 * existing payloads.
 */
@Serializable
public sealed class LayoutSchemaModel {

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(
        public val node: StaticIconModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(
        public val node: StaticImageModel<WhenPredicate>,
    ) : LayoutSchemaModel()

    /**
     * Its children are LayoutSchemaModel values, so links can contain other layout nodes.
     */
    @Serializable
    @SerialName("StaticLink")
    public data class StaticLink(
        public val node: StaticLinkModel<LayoutSchemaModel, WhenPredicate>,
    ) : LayoutSchemaModel()
}
