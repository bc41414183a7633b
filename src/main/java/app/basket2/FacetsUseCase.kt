/*
 * Suspending function type that maps product list parameters to a flow of facet results.
 */
package app.basket2

import com.cysanex.fid.android.domain.models.product.ProductListParam
import com.cysanex.fid.android.domain.models.product.facet.Facet
import kotlinx.coroutines.flow.Flow

interface FacetsUseCase : suspend (
    ProductListParam
) -> Flow<Result<Facet>>
