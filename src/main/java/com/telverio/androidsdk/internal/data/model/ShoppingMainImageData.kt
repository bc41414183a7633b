/*
 * Serializable holder for a shopping main image; its url is optional and defaults to null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingMainImageData(
    val url: String? = null,
)
