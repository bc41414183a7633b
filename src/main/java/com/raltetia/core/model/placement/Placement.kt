/*
 * Immutable placement record grouping identifiers, token, layout codes, target selector,
 * string-keyed configurables and an ordered list of Slot values.
 */
package com.raltetia.core.model.placement

data class Placement(
    val id: String,
    val instanceGuid: String,
    val token: String,
    val placementLayoutCode: PlacementLayoutCode?,
    val offerLayoutCode: String,
    val targetElementSelector: String,
    val placementConfigurables: Map<String, String>,
    val slots: List<Slot>
)
