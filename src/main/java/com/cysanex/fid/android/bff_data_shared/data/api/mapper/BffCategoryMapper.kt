package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonCategory
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter

/**
 * Maps a category of the BFF category tree, with its sub-categories, to a department of the
 * catalogue. Each category keeps the names and ids of its ancestors by level (its own included), so
 * that a leaf knows the department and aisle it belongs to. A category without id or name can't be
 * shown or queried: it is reported and left out, with its sub-categories.
 */
fun BffCommonCategory.toDomain(parsingErrorReporter: ParsingErrorReporter): ProductCategory? =
    toDomain(parsingErrorReporter, emptyMap(), emptyMap())

private fun BffCommonCategory.toDomain(
    parsingErrorReporter: ParsingErrorReporter,
    ancestorNamesByLevel: Map<Int, String>,
    ancestorIdsByLevel: Map<Int, String>,
): ProductCategory? {
    val categoryId = id
    val categoryName = name
    if (categoryId.isNullOrBlank() || categoryName.isNullOrBlank()) {
        parsingErrorReporter.report(if (categoryId.isNullOrBlank()) "id" else "name", parent, this)
        return null
    }
    val categoryLevel = level ?: (ancestorNamesByLevel.keys.maxOrNull() ?: 0) + 1
    val namesByLevel = ancestorNamesByLevel + (categoryLevel to categoryName)
    val idsByLevel = ancestorIdsByLevel + (categoryLevel to categoryId)
    return ProductCategory(
        id = categoryId,
        name = categoryName,
        level = categoryLevel,
        searchPath = null,
        imageUrl = imageUrl.orEmpty(),
        type = CategoryType.RAYON,
        // a department's products are asked by its id
        searchParam = listOf(categoryId),
        children = children.orEmpty().mapNotNull { it.toDomain(parsingErrorReporter, namesByLevel, idsByLevel) },
        categoryNamesByLevel = namesByLevel,
        categoryIdsByLevel = idsByLevel,
    )
}
