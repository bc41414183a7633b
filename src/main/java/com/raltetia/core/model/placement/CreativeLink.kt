/*
 * Holds a link's url and title as an immutable value.
 */
package com.raltetia.core.model.placement

data class CreativeLink(
    val url: String,
    val title: String
)
