/*
 * No-op callback that takes a GTIN list and a string, ignores both, and returns nothing.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import com.cysanex.fid.android.domain.models.product.Gtin

internal object CatalogsProductDetailsAlScreenPreviewLambda7 : (List<Gtin>, String) -> Unit {
    override fun invoke(p1: List<Gtin>, p2: String) {}
}
