/*
 * Declares no members. It shares the SuspendUnaryFunction<CatalogProduct, Boolean> shape with the
 * availability and visibility interfaces, so only its own type distinguishes it.
 */
package com.cysanex.fid.android.domain.interactors.catalog;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct;

public interface CatalogProductEligibilityInteractor extends SuspendUnaryFunction<CatalogProduct, Boolean> {
}
