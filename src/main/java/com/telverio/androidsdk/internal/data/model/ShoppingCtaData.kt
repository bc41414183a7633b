/*
 * Public serializable call-to-action data; absent type or label keys decode to null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingCtaData(
    val type: String? = null,
    val label: String? = null,
)
