package ui.listitem

import android.graphics.drawable.Drawable

/**
 * A navigation row: an icon on the left, a label, and a chevron; onItemClicked runs on its tap.
 */
data class ListItemIconUI(
    val text: String,
    val icon: Drawable? = null,
    val onItemClicked: (() -> Unit)? = null
) : ListItemUI()
