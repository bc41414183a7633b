/*
 * List row model for a quantity option, with selected and loading flags and a nullable click
 * handler.
 */
package ui.listitem

data class ListItemQuantityUI(
    val text: String,
    val isSelected: Boolean,
    val isLoading: Boolean,
    val onItemClicked: (() -> Unit)? = null
) : ListItemUI()
