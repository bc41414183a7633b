/*
 * Declares the contract for loading product categories: a UseCase whose result is a list of
 * ProductCategory or any of its subtypes.
 */
package com.cysanex.fid.android.domain.interactors.category;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.category.ProductCategory;

import java.util.List;

public interface GetCategoriesUseCase extends UseCase<List<? extends ProductCategory>> {

}
