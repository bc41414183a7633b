/*
 * Keeps the base divider only below rows that contain a tv_title or tv_message view; every other
 * row gets a divider height of zero.
 */
package app.ui.decoration

import android.graphics.Color
import android.view.View
import app.R
import ui.decoration.DividerDecoration

class DividerItemDecoration constructor(
    spacing: Int = 0,
    includeLast: Boolean = false,
    dividerColor: Int = Color.LTGRAY
) : DividerDecoration(spacing, includeLast, dividerColor) {
    /**
     * findViewById searches the child's whole subtree, so a nested title or message view also
     * counts.
     */
    override fun getDividerHeight(child: View): Int = if (child.findViewById<View?>(R.id.tv_title) != null || child.findViewById<View?>(R.id.tv_message) != null) {
        super.getDividerHeight(child)
    } else {
        0
    }
}
