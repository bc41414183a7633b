/*
 * Immutable settings holding a single close-on-complete flag, compared by value as a data class.
 */
package com.raltetia.modelmapper.uimodel

data class LayoutSettings(
    val closeOnComplete: Boolean,
)
