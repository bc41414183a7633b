/*
 * Declares a use case with no parameters that returns a List of CatalogProduct; the wildcard lets
 * implementations supply lists of subtypes.
 */
package com.cysanex.fid.android.domain.interactors.catalog;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct;

import java.util.List;

public interface GetCatalogFavoriteProductsUseCase extends UseCase<List<? extends CatalogProduct>> {
}
