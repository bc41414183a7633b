package com.cysanex.fid.android.various.data.datastore.entities

import kotlinx.serialization.Serializable

/**
 * One product of a crossed operation, by its EAN; any absent key decodes to null.
 */
@Serializable
data class EanOpCroisee(
    val ean: String? = null,
    val label: String? = null,
    val description: String? = null,
    val subtitle: String? = null,
    val price: String? = null,
)
