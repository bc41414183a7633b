/*
 * Serializable holder for a shopping widget image link; url becomes null when the field is missing
 * from the input.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingWidgetImages(
    val url: String? = null,
)
