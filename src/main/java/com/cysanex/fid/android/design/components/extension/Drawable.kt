/*
 * addPadding insets a drawable equally on all four sides. The ripple's color list holds one empty
 * state set, so its color applies in every state.
 */
package com.cysanex.fid.android.design.components.extension

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable

fun Drawable.addPadding(padding: Int): Drawable = InsetDrawable(this, padding, padding, padding, padding)
fun getRippleBackgroundDrawable(drawable: Drawable?, color: Int): RippleDrawable =
    RippleDrawable(ColorStateList(arrayOf(IntArray(0)), intArrayOf(color)), drawable, null)
