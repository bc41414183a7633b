package com.cysanex.fid.android.design.components.extension

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import androidx.annotation.ColorInt

/**
 * Creates an [InsetDrawable] from the current instance using the provided [inset] for all sides:
 * left, right, top, and bottom. The returned [InsetDrawable] will display the current drawable
 * with the specified insets.
 *
 * @receiver The [Drawable] to be used as the content for the [InsetDrawable].
 * @param inset The inset size to apply to the drawable on all sides (left, right, top, bottom).
 * @return A new [InsetDrawable] with the specified insets applied and wrapping the current drawable.
 */
fun Drawable.createInsetDrawable(inset: Int): Drawable = InsetDrawable(this, inset, inset, inset, inset)

/**
 * Creates a [RippleDrawable] from the current instance with the specified [color] used as the ripple effect.
 * The provided [color] will be applied to all states and used as the ripple effect for this drawable.
 *
 * @receiver The [Drawable] to be used as the content of the ripple effect. If the current instance is null, it will default to null.
 * @param color The ripple effect color to apply.
 * @return A new [RippleDrawable] with the specified color applied to the current drawable.
 */
fun Drawable?.createRippleDrawable(@ColorInt color: Int): RippleDrawable {
    // A single empty state set matches every state, so color applies in all states. With a null
    // mask the ripple is clipped by the content drawable; when the receiver is null as well, there
    // is no content to bound it.
    return RippleDrawable(ColorStateList(arrayOf(IntArray(0)), intArrayOf(color)), this, null)
}
