/*
 * Serializable wrapper nesting a single Item under the item key.
 */
package com.cysanex.fid.android.scan.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ItemWrapper(
    val item: Item
)
