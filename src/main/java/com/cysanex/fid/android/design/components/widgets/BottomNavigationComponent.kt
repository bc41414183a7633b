package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The app's bottom bar: one item a tab, labels always shown.
 */
class BottomNavigationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    init {
        labelVisibilityMode = LABEL_VISIBILITY_LABELED
    }
}
