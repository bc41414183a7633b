package plp

import android.os.Bundle
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource

/**
 * The argument of the facet screen (product_facet_graph): the product list whose facets it shows.
 */
data class FacetBundleBuilder(
    val source: ProductListSource
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("source", this.source)
        return result
    }
}
