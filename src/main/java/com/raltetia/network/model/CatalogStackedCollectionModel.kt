/*
 * Pairs a required node template with optional layout styles for stacked catalog collections.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles defaults to null, so serialized input may omit it.
 */
@Serializable
data class CatalogStackedCollectionModel<NodeTemplate, Predicates>(
    val styles: LayoutStyle<CatalogStackedCollectionElements, ConditionalStyleTransition<CatalogStackedCollectionTransitions, Predicates>>? = null,
    val template: NodeTemplate
)
