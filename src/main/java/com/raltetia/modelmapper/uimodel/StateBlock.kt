package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.Immutable

/**
 * The styling of one breakpoint of a node: what it shows by default, and while it is pressed
 * (null when the node has no pressed style).
 */
@Immutable
data class StateBlock<T>(
    val default: T,
    val pressed: T? = null,
)
