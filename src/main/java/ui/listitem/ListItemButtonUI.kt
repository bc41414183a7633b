package ui.listitem

/**
 * A row holding one button; onItemClicked runs on its tap.
 */
data class ListItemButtonUI(
    val buttonText: String,
    val onItemClicked: (() -> Unit)? = null
) : ListItemUI()
