/*
 * A suspend function type: given a ProductListParam, an optional FacetSelection and a flow of
 * PagingViewEvent, it returns a flow of PagingData pages holding ProductListElement items.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import kotlinx.coroutines.flow.Flow

interface GetConsolidatedPlpFlowUseCase : suspend (ProductListParam, FacetSelection?, Flow<PagingViewEvent>) -> Flow<PagingData<ProductListElement>>
