/*
 * Layout parameters for the children of a pull-to-refresh layout, adding a view type to the
 * standard margins. When params are inflated from XML, the type is read from the layout_type
 * attribute; when they are built in code, it stays UNKNOWN.
 */
package com.cysanex.fid.android.design.components.widgets.swipetorefresh

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.type.ViewType

internal class PullToRefreshLayoutParams : MarginLayoutParams {
    //
    // Layout parameters
    //
    var type: ViewType

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        type = ViewType.UNKNOWN // Default value
        val defaultType = type
        // The typed array is recycled in finally so it is released even if reading or converting
        // the attribute throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.PullLayoutParams, 0, 0).apply {
            try {
                // An absent attribute yields UNKNOWN's own value before conversion.
                val typeAttr = getInt(R.styleable.PullLayoutParams_layout_type, defaultType.value)
                type = ViewType.fromValue(typeAttr)
            } finally {
                recycle()
            }
        }
    }

    constructor(width: Int, height: Int) : super(width, height) {
        type = ViewType.UNKNOWN // Default value
    }

    /**
     * The type is reset to UNKNOWN even when the source is another PullToRefreshLayoutParams.
     */
    constructor(source: ViewGroup.LayoutParams) : super(source) {
        type = ViewType.UNKNOWN // Default value
    }
}
