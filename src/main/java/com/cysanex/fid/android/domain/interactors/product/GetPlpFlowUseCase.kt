/*
 * Takes the same inputs as GetConsolidatedPlpFlowUseCase (a ProductListParam, an optional
 * FacetSelection and a PagingViewEvent flow), but its PagingData pages hold ProductPlp items
 * instead.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import kotlinx.coroutines.flow.Flow

interface GetPlpFlowUseCase : suspend (ProductListParam, FacetSelection?, Flow<PagingViewEvent>) -> Flow<PagingData<ProductPlp>>
