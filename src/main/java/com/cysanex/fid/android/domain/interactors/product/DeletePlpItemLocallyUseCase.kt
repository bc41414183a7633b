/*
 * A suspend function type: implementations are called with a ProductListSource and an Int, and
 * return nothing.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.product.plp.ProductListSource

interface DeletePlpItemLocallyUseCase : suspend (ProductListSource, Int) -> Unit
