/*
 * Value type for a single icon; equality compares only its name.
 */
package com.raltetia.core.model.placement

public data class CreativeIcon(
    val name: String,
)
