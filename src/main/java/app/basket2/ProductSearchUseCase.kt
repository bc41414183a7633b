/*
 * Suspending function type that takes list parameters, a facet selection and a flow of mediator
 * states, and returns a flow of paged product items.
 */
package app.basket2

import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import kotlinx.coroutines.flow.Flow
import paging.MediatorState
import paging.PagingData

interface ProductSearchUseCase : suspend (
    ProductListParam,
    FacetSelection,
    kotlinx.coroutines.flow.Flow<MediatorState>,
) -> Flow<PagingData<ProductPlp>>
