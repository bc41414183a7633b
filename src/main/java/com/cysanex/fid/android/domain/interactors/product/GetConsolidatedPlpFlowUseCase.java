package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.core.paging.PagingData;
import com.cysanex.fid.android.core.paging.PagingViewEvent;
import com.cysanex.fid.android.domain.models.ProductListElement;
import com.cysanex.fid.android.domain.models.product.ProductListParam;
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection;

import functions.SuspendFunction5;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import suspending.SuspendFunctionBase;

/**
 * Suspend function taking product list params, a facet selection and a PagingViewEvent-typed
 * argument. It returns a Flow of paged ProductListElement data.
 */
public interface GetConsolidatedPlpFlowUseCase extends SuspendFunction5<ProductListParam, FacetSelection, kotlinx.coroutines.flow.Flow<PagingViewEvent>, Continuation<? super Flow<? extends PagingData<ProductListElement>>>, Object>, SuspendFunctionBase {
}
