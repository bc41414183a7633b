/*
 * Wraps one optional category, which decodes to null when its key is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffCategoryTreeProduct(
    val category: BffCommonCategory? = null
)
