/*
 * Sets or clears a text view's left compound drawable, sized as a square from a dimension
 * resource.
 */
package com.cysanex.fid.android.design.components.utils

import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat.ID_NULL

    fun TextView.leftDrawable(@DrawableRes drawableId: Int = ID_NULL, @DimenRes dimenId: Int) {
        // With the default ID_NULL nothing is loaded, so the call clears the left slot.
        val drawable = if (drawableId != ID_NULL) ContextCompat.getDrawable(context, drawableId) else null
        val dimen = resources.getDimensionPixelSize(dimenId)

        // setCompoundDrawables draws with these bounds, giving a dimen-by-dimen square.
        drawable?.setBounds(0, 0, dimen, dimen)

        this.setCompoundDrawables(
            drawable,
            null,
            null,
            null
        )
    }
