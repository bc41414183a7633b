package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

// Subtypes are picked by a custom serializer rather than the generated one.
@Serializable(with = InteractionSerializer::class)
sealed class Interaction {
    /**
     * Each subtype must override all four; any of them may be null.
     */
    abstract val type: String?
    abstract val id: String?
    abstract val position: Position?
    abstract val timing: Timing?
}
