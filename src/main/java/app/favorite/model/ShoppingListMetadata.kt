package app.favorite.model

/**
 * Métadonnées d’une shopping list.
 */
data class ShoppingListMetadata(
    val id: String = "",
    val label: String = "",
    val type: String = "",
    val itemCount: Int = 0
)
