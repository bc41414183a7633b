package app.favorite.model

/**
 * Représente une shopping list complète.
 *
 * Contient les métadonnées et la liste des items associés.
 */
data class ShoppingList(
    val metadata: ShoppingListMetadata,
    val items: List<ShoppingListItem> = emptyList()
)
