/*
 * Carries the page instance guid and token; only the tag id has a default, so callers may omit it.
 */
package com.raltetia.core.model.placement

data class PlacementContext(
    val roktTagId: String = "",
    val pageInstanceGuid: String,
    val token: String
)
