package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.core.type.DepartmentCategoryType
import com.cysanex.fid.android.core.type.DepartmentType

/**
 * children is mutable, so a department's subtree can be replaced after construction; type and
 * categoryType default to RAYON.
 */
@Deprecated(message = "Deprecated for BFF use", replaceWith = ReplaceWith("ProductCategory"))
data class DepartmentDomain(
    val id: String,
    val title: String,
    val order: Int,
    val imageUrl: String,
    var children: List<DepartmentDomain>,
    val type: DepartmentType = DepartmentType.RAYON,
    val categoryType: DepartmentCategoryType = DepartmentCategoryType.RAYON,
    val copyOfId: String? = null,
    val fieldPath: String? = null,
) {
    /** The department it stands for: a copy's original, else itself (copies and originals merge under it). */
    fun identifier(): String = copyOfId ?: id

    fun childList(): List<DepartmentDomain> = children
}
