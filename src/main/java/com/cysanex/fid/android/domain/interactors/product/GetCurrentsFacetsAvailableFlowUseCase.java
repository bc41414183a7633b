/*
 * Non-suspending function from a String to one Result holding a Facet paired with its
 * FacetSelection, or a failure.
 */
package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.domain.models.product.facet.Facet;
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

public interface GetCurrentsFacetsAvailableFlowUseCase extends Function1<String, Result<? extends Pair<? extends Facet, ? extends FacetSelection>>> {
}
