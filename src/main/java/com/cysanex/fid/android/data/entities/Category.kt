package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is nullable. subNode holds a single child Category, so nesting forms a chain, not a
 * list.
 */
@Keep
data class Category(
    @field:JsonName("name") val name: String?,
    @field:JsonName("id") val id: Long?,
    @field:JsonName("id_path") val idPath: String?,
    @field:JsonName("is_main_link") val isMainLink: Boolean?,
    @field:JsonName("level") val level: Int?,
    @field:JsonName("picture_path") val picturePath: String?,
    @field:JsonName("status") val status: String?,
    @field:JsonName("type") val type: String?,
    @field:JsonName("sub_node") val subNode: Category?
)
