package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.APIMCatalogCategory
import com.cysanex.fid.android.data.entities.APIMCatalogsResponse
import com.cysanex.fid.android.domain.models.DepartmentDomain
import javax.inject.Inject

/**
 * Maps the category tree to the departments, in their display order; a category without id or
 * label can't be opened and is left out with its children.
 */
class APIMDepartmentsMapper @Inject constructor() {

    fun transform(response: APIMCatalogsResponse?): List<DepartmentDomain> =
        response?.categories.toDepartments()

    private fun List<APIMCatalogCategory>?.toDepartments(): List<DepartmentDomain> =
        orEmpty().mapNotNull { category ->
            val id = category.id ?: return@mapNotNull null
            val title = category.label ?: return@mapNotNull null
            DepartmentDomain(
                id = id,
                title = title,
                order = category.order ?: Int.MAX_VALUE,
                imageUrl = category.imageUrl.orEmpty(),
                children = category.children.toDepartments(),
            )
        }.sortedBy { it.order }
}
