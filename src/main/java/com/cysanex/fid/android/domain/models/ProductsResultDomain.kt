/*
 * Pairs a page value with nullable lists of facets and offer products for one result.
 */
package com.cysanex.fid.android.domain.models

data class ProductsResultDomain(
    val page: PageDomain,
    val facets: List<FacetDomain>?,
    val offerList: List<OfferProductDomain>?,
)
