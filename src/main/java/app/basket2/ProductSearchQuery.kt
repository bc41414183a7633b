/*
 * Declares a non-suspending function that turns one of several search kinds into a String; the
 * sealed parameter class lets a `when` over it cover every kind without an else branch.
 */
package app.basket2

import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.SearchParam

interface ProductSearchQuery : (ProductSearchQuery.ProductSearchParam) -> String {
    sealed class ProductSearchParam {
        data class Search(val searchParam: SearchParam) : ProductSearchParam()
        /**
         * FrequentPurchases and Promo carry no data, so each is a single shared instance.
         */
        data object FrequentPurchases : ProductSearchParam()
        data object Promo : ProductSearchParam()
        data class Department(val searchParam: List<String>) : ProductSearchParam()
        data class Query(val query: String) : ProductSearchParam()
        data class Gtins(val gtins: List<Gtin>) : ProductSearchParam()
    }
}
