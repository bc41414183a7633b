/*
 * Serializable shopping interaction that overrides the Interaction base fields and adds optional
 * ShoppingData; every property defaults to null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingInteraction(
    override val id: String? = null,
    override val type: String? = null,
    override val timing: Timing? = null,
    override val position: Position? = null,
    val data: ShoppingData? = null,
): Interaction()
