/*
 * Margin layout params that also carry a ViewType for the child view they belong to. Only the
 * XML-inflation constructor reads it, from the layout_type attribute. Params built from a size or
 * copied from other params keep UNKNOWN until type is assigned.
 */
package com.cysanex.fid.android.design.components.widgets.swipetorefresh

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.design.config.R
import com.cysanex.fid.android.design.components.type.ViewType

/**
 * See [R.styleable.PullLayoutParams_layout_type]
 */
class PullLayoutParams : ViewGroup.MarginLayoutParams {

    /**
     * See [R.styleable.PullLayoutParams_layout_type]
     */
    var type: ViewType = ViewType.UNKNOWN

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Captures the initial UNKNOWN before type is overwritten, so a missing attribute falls
        // back to it.
        val defaultType = type
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PullLayoutParams,
            0,
            0
        ).apply {
            try {
                type = getInt(
                    R.styleable.PullLayoutParams_layout_type,
                    defaultType.value
                ).let { ViewType.from(it) }
            } finally {
                // Runs in finally so the styled attributes are released even when reading or
                // mapping fails.
                recycle()
            }
        }
    }

    constructor(width: Int, height: Int) : super(width, height)

    constructor(source: ViewGroup.LayoutParams) : super(source)
}
