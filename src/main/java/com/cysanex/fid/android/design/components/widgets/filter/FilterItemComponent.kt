/*
 * Base view for one filter list row. Each subclass inflates its own layout and binds one
 * FilterItemUIModel subtype, and bind may receive null.
 */
package com.cysanex.fid.android.design.components.widgets.filter

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemUIModel as FilterItemModel

abstract class FilterItemComponent<UIModelType : FilterItemModel> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract fun bind(model: UIModelType?)
}
