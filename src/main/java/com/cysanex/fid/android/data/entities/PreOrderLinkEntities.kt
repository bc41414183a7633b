/*
 * Gson-mapped wrapper holding the single applinks object read from JSON.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PreOrderLinkEntities(
    @field:SerializedName("applinks")
    val applinks: AppLinks,
)
