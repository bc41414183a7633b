/*
 * List row model that carries only a message text to display.
 */
package ui.listitem

data class ListItemMessageUI(
        val messageText: String
) : ListItemUI()
