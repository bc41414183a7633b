package com.cysanex.fid.android.categories.data.repositories

import com.cysanex.fid.android.categories.data.api.datasource.CategoriesDataSource
import com.cysanex.fid.android.categories.domain.repositories.CategoriesRepository
import javax.inject.Inject

/**
 * The repository that CategoriesModule binds: the cached category tree of CategoriesRepository,
 * read from the BFF through [CategoriesDataSource].
 */
class CategoriesRepositoryImpl @Inject constructor(
    categoriesDataSource: CategoriesDataSource,
) : CategoriesRepository(categoriesDataSource)
