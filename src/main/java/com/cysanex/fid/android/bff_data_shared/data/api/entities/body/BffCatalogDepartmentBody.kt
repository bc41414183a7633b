/*
 * Carries two string lists under the store_services and gtins keys, annotated for both Gson and
 * kotlinx.serialization, with @Keep preserving the class through code shrinking.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffCatalogDepartmentBody(

    @SerializedName("store_services")
    var store_services: List<String>,
    @SerializedName("gtins")
    var gtins:List<String>

)
