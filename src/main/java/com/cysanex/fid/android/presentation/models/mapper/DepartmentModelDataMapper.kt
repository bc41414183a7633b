/*
 * Converts a domain department into the categories DepartmentModel, copying id, title, image URL
 * and field path and converting the children through the list overload of transform.
 */
package com.cysanex.fid.android.presentation.models.mapper

import com.cysanex.fid.android.categories.domain.models.DepartmentModel
import com.cysanex.fid.android.core.type.DepartmentType
import com.cysanex.fid.android.domain.models.DepartmentDomain
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.shared.base.BaseDataMapper
import javax.inject.Inject

class DepartmentModelDataMapper @Inject constructor() :
    BaseDataMapper<DepartmentDomain, DepartmentModel>() {

    override fun transform(entity: DepartmentDomain): DepartmentModel {
        // A null children result falls back to an empty list, so childList is never null; the type
        // narrows to two values, with RAYON kept as RAYON and any other department type becoming
        // OTHERS.
        return DepartmentModel(
            entity.id,
            entity.title,
            entity.imageUrl,
            childList = transform(entity.children) ?: kotlin.collections.emptyList(),
            categoryType = if (entity.type == DepartmentType.RAYON) CategoryType.RAYON else CategoryType.OTHERS,
            fieldPath = entity.fieldPath
        )
    }
}
