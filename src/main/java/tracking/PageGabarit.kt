package tracking

/**
 * The page template sent with a department list: "rayon-cat-" and the department's depth, as
 * MenuNavAnalytics' "rayon-cat-1" and "rayon-cat-2".
 */
object PageGabarit {
    fun forSize(size: Int) = "rayon-cat-$size"
}
