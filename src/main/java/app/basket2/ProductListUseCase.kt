package app.basket2

import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.facet.FacetSelection
import kotlinx.coroutines.flow.Flow
import paging.MediatorState
import paging.PagingData

/**
 * Invoked with list parameters, selected facets and a Flow of MediatorState; emits paged items.
 */
interface ProductListUseCase : suspend (
    ProductListParam,
    FacetSelection,
    kotlinx.coroutines.flow.Flow<MediatorState>
) -> Flow<PagingData<ModelMarker>>
