/*
 * Interaction subtype that carries only the shared id, type, timing and position values.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

/**
 * Only timing has no default, so every constructor call must pass it.
 */
@Serializable
data class EmptyInteraction(
    override val id: String? = null,
    override val type: String? = null,
    override val timing: Timing?,
    override val position: Position? = null
) : Interaction()
