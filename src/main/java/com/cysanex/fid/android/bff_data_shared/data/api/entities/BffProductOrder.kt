/*
 * Holds one product-order entry decoded with kotlinx.serialization; two fields read snake_case
 * keys, the others use their property names, and any absent key leaves that field null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffProductOrder(
    @SerialName("button_name")
    val buttonName: String? = null,
    @SerialName("desktop_multibackground")
    val desktopMultibackground: String? = null,
    val products: List<String>? = null,
    val isMandatory: Boolean? = null,
)
