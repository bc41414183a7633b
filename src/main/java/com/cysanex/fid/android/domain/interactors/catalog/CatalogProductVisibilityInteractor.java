/*
 * Declares no members. It has the same SuspendUnaryFunction<CatalogProduct, Boolean> shape as the
 * availability and eligibility interfaces, so only this type separates them.
 */
package com.cysanex.fid.android.domain.interactors.catalog;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct;

public interface CatalogProductVisibilityInteractor
extends SuspendUnaryFunction<CatalogProduct, Boolean> {
}
