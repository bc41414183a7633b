/*
 * Serializable name/value option pair. Either field may be absent and then stays null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingSelectedOptions(
    val name: String? = null,
    val value: String? = null,
)
