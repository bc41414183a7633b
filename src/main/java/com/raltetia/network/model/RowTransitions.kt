/*
 * Serializable wrapper holding one optional RowStyle, left null when the field is absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class RowTransitions(
    val own: RowStyle? = null,
)
