/*
 * Quiz variant of Interaction for kotlinx.serialization; all properties default to null, so any
 * may be absent.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizzesInteraction(
    override val id: String? = null,
    override val type: String? = null,
    override val timing: Timing? = null,
    override val position: Position? = null,
    val data: QuizzesInteractionData? = null
) : Interaction()
