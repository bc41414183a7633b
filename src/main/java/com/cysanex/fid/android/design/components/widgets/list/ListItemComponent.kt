package com.cysanex.fid.android.design.components.widgets.list

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import ui.listitem.ListItemUI

/**
 * Base of the list rows (itemcomponents): a row at least [itemHeight] dp high (none when null) that
 * shows one list item; [bind] takes the item, or null to clear it.
 */
abstract class ListItemComponent<T : ListItemUI> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    itemHeight: Float? = 60f,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        itemHeight?.let {
            minHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it, resources.displayMetrics).toInt()
        }
    }

    abstract fun bind(item: T?)
}
