/*
 * Image view that sets one fixed flag drawable and passes enabled changes on to ViewEnabler.
 */
package com.cysanex.fid.android.design.components.widgets.productcard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.design.config.R
import views.ViewEnabler
import kotlin.jvm.JvmOverloads

/**
 * Image view showing the French flag.
 */
class FlagFrComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // This runs after the superclass constructor, so it replaces any image given in the XML
        // attributes.
        setImageResource(R.drawable.ds_gr_flag_top_fr)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        ViewEnabler.applyEnabled(this, enabled)
    }
}
