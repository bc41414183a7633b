/*
 * Declares a use case that takes a CatalogProduct and answers with a Boolean via
 * UseCaseWithParameter.
 */
package com.cysanex.fid.android.domain.interactors.catalog;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct;

public interface IsFavoriteProductUseCase extends UseCaseWithParameter<CatalogProduct, Boolean> {
}
