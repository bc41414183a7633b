/*
 * List row model showing link text, with a click handler that can be left null.
 */
package ui.listitem

data class ListItemLinkUI(
        val linkText: String,
        val onItemClicked: (() -> Unit)? = null
) : ListItemUI()
