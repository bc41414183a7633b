/*
 * Serializable binary poll interaction that overrides the shared Interaction fields and adds
 * optional poll data.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input where any of these
 * keys are missing.
 */
@Serializable
internal data class BinaryPollInteraction(
    override val id: String? = null,
    override val type: String? = null,
    override val timing: Timing? = null,
    override val position: Position? = null,
    val data: BinaryPollInteractionData? = null,
) : Interaction()
