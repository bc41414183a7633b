/*
 * Call-to-action interaction decoded from JSON, overriding the shared id, type, timing and
 * position fields and adding its own data payload.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CtaInteraction(
    @SerialName("id") override val id: String? = null,
    @SerialName("type") override val type: String? = null,
    override val timing: Timing?,
    @SerialName("position") override val position: Position? = null,
    val data: CtaInteractionData?,
) : Interaction()
