/*
 * Names SuspendNullaryFunction over a list of CatalogProduct. The wildcard lets an implementation
 * return a list of any CatalogProduct subtype.
 */
package com.cysanex.fid.android.domain.interactors.catalog;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct;

import java.util.List;

public interface CatalogProductListInteractor
extends SuspendNullaryFunction<List<? extends CatalogProduct>> {
}
