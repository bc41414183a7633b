/*
 * Declares no members. It has the same SuspendUnaryFunction<CatalogProduct, Boolean> shape as the
 * eligibility and visibility interfaces, so only the interface type tells them apart.
 */
package com.cysanex.fid.android.domain.interactors.catalog;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct;

public interface CatalogProductAvailabilityInteractor extends SuspendUnaryFunction<CatalogProduct, Boolean> {
}
