package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The design system's tagline bar: a row of tabs, one a tagline, styled by the XML that declares
 * it (default, colourised or rounded).
 */
class TaglineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr)
