/*
 * Describes a category parsed from JSON, where each node links to at most one child through
 * sub_node, forming a chain rather than a tree.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so missing keys leave null; following subNode until null reaches the
 * last node.
 */
@Keep
data class Category(
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("id") val id: Long?,
    @field:SerializedName("id_path") val idPath: String?,
    @field:SerializedName("is_main_link") val isMainLink: Boolean?,
    @field:SerializedName("level") val level: Int?,
    @field:SerializedName("picture_path") val picturePath: String?,
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("sub_node") val subNode: Category?
)
