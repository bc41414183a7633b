/*
 * Holds light and dark image strings along with alt and title text.
 */
package com.raltetia.core.model.placement

public data class CreativeImage(
    val light: String,
    val dark: String,
    val alt: String,
    val title: String
)
