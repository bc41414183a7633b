/*
 * Groups a catalog's header information, pages and GTINs.
 */
package com.cysanex.fid.android.catalogs.presentation.models

data class CatalogsDetails(
    val information: CatalogsDetailsInformation,
    val pageCount: Int,
    val pages: List<CatalogsDetailsPages>,
    val gtins: List<String>
) {
    /**
     * An empty pages list counts as not personalized.
     */
    fun isPersonalized(): Boolean = pages.any { it.hasRecommendedProduct }
}
