/*
 * Suspend function type that takes the list parameters, the facet selection and a Flow of
 * PagingViewEvent, and returns a Flow of PagingData pages of ProductPlp. It shares its inputs with
 * GetConsolidatedPlpFlowUseCase, whose pages hold ProductListElement instead.
 */
package com.cysanex.fid.android.domain.interactors.product;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.core.paging.PagingData;
import com.cysanex.fid.android.core.paging.PagingViewEvent;
import com.cysanex.fid.android.domain.models.product.ProductListParam;
import com.cysanex.fid.android.domain.models.product.ProductPlp;
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;


public interface GetPlpFlowUseCase extends Function4<ProductListParam, FacetSelection, kotlinx.coroutines.flow.Flow<PagingViewEvent>, Continuation<? super Flow<? extends PagingData<ProductPlp>>>, Object>, SuspendFunction {
}
