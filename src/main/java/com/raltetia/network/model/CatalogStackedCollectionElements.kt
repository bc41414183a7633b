package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * The style blocks of a catalog stacked collection, like those of the other containers.
 */
@Serializable
data class CatalogStackedCollectionElements(
    val own: List<BasicStateStylingBlock<CatalogStackedCollectionStyles>>
)
