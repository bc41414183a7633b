/*
 * Describes one catalog page: its number, preview and zoom image URLs, size, zones and a
 * recommended-product flag.
 */
package app.catalog.items

data class CatalogsDetailsPages(
    val id: String,
    val pageNumber: Int,
    val previewUrl: String,
    val zoomUrl: String,
    val width: Int,
    val height: Int,
    val zones: List<CatalogsDetailsZones>,
    val hasRecommendedProduct: Boolean,
)
