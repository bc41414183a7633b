/*
 * Holds one catalog's information, its pages, a separate page count and GTIN strings.
 */
package app.catalog.items

data class CatalogsDetails(
    val information: CatalogsDetailsInformation,
    val pageCount: Int,
    val pages: List<CatalogsDetailsPages>,
    val gtins: List<String>,
)
