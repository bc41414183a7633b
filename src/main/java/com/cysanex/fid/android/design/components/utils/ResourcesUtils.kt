package com.cysanex.fid.android.design.components.utils

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import androidx.core.content.res.ResourcesCompat

/**
 * Creates a color state list ([ColorStateList]) with two states: enabled and disabled.
 *
 * This utility function simplifies the creation of a color state list for scenarios where
 * distinct colors are required for the enabled and disabled states of a UI element.
 *
 * @param enableColorId The resource ID of the color to be used for the enabled state.
 * @param disableColorId The resource ID of the color to be used for the disabled state.
 * @param theme The current [Resources.Theme] to resolve theme-based color attributes.
 *
 * @return A [ColorStateList] with the specified colors for the enabled and disabled states.
 */
fun Resources.createColorStateList(
    @ColorRes enableColorId: Int,
    @ColorRes disableColorId: Int,
    theme: Resources.Theme,
): ColorStateList {
    // Colours and states are parallel arrays: the colour at index i applies when state set i
    // matches.
    val colors = intArrayOf(
        // Enabled color
        ResourcesCompat.getColor(this, enableColorId, theme),
        // Disabled color
        ResourcesCompat.getColor(this, disableColorId, theme),
    )

    // A negative attribute id means the state must be absent, so these two entries cover every
    // view.
    val states = arrayOf(
        // Enabled state
        intArrayOf(android.R.attr.state_enabled),
        // Disabled state
        intArrayOf(-android.R.attr.state_enabled),
    )

    return ColorStateList(states, colors)
}

/**
 * Creates a color state list ([ColorStateList]) with three states: pressed, enabled, and disabled.
 *
 * This utility function simplifies the creation of a color state list for scenarios where
 * distinct colors are required for different interaction states of a UI element.
 *
 * @param pressedColorId The resource ID of the color to be used when the element is pressed.
 * @param disableColorId The resource ID of the color to be used when the element is disabled.
 * @param enableColorId The resource ID of the color to be used when the element is in the default enabled state.
 * @param theme The current [Resources.Theme] to resolve theme-based color attributes.
 *
 * @return A [ColorStateList] with the specified colors for the pressed, disabled, and enabled states.
 */
fun Resources.createColorStateList(
    @ColorRes pressedColorId: Int,
    @ColorRes disableColorId: Int,
    @ColorRes enableColorId: Int,
    theme: Resources.Theme,
): ColorStateList {
    val colors = intArrayOf(
        // Pressed color
        ResourcesCompat.getColor(this, pressedColorId, theme),

        // Disabled color
        ResourcesCompat.getColor(this, disableColorId, theme),

        // Default enabled color
        ResourcesCompat.getColor(this, enableColorId, theme),
    )

    // ColorStateList returns the first matching entry, so pressed is listed before the enabled
    // entry that would otherwise catch it; a state set holding pressed matches here even when not
    // enabled.
    val states = arrayOf(
        // Pressed state
        intArrayOf(android.R.attr.state_pressed),

        // Disabled state
        intArrayOf(-android.R.attr.state_enabled),

        // Default enabled state
        intArrayOf(android.R.attr.state_enabled),
    )

    return ColorStateList(states, colors)
}
/**
 * Returns the number written in the resource without density scaling: a 16dp dimen gives 16f. The
 * unit is not checked, so an sp or px value comes back as its raw number too.
 */
fun Resources.getRawDimensionInDp(@DimenRes resourceId: Int): Float {
    val value = TypedValue()
    // Passing true resolves references, so a dimen pointing at another dimen yields the final
    // value.
    getValue(resourceId, value, true)
    return TypedValue.complexToFloat(value.data)
}
