/*
 * Each builder resolves its colour resources against the given theme through ResourcesCompat and
 * pairs them with state sets. ColorStateList checks the sets in order and uses the first one that
 * matches.
 */
package helper

import android.content.res.ColorStateList
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

/**
 * Colour state lists for the design widgets: one colour while enabled, another while disabled, and
 * (for the pressed form) a third while pressed.
 */
object ColorStateHelper {

    /**
     * The disabled set comes first and the empty set last as the catch-all, so a disabled view
     * gets disabledColorId whatever its other states.
     */
    fun createColorStateList(
        resources: Resources,
        @ColorRes colorId: Int,
        @ColorRes disabledColorId: Int,
        theme: Resources.Theme?
    ): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(
            ResourcesCompat.getColor(resources, disabledColorId, theme),
            ResourcesCompat.getColor(resources, colorId, theme)
        )
    )

    /**
     * The order decides the colour: a view that is pressed and disabled matches the disabled set
     * first and shows disabledIdColor, and an enabled view that is not pressed falls through to
     * enabledIdColor.
     */
    fun createPressedColorStateList(
        resources: Resources,
        @ColorRes enabledIdColor: Int,
        @ColorRes disabledIdColor: Int,
        @ColorRes pressedIdColor: Int,
        theme: Resources.Theme?
    ): ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf()
        ),
        intArrayOf(
            ResourcesCompat.getColor(resources, disabledIdColor, theme),
            ResourcesCompat.getColor(resources, pressedIdColor, theme),
            ResourcesCompat.getColor(resources, enabledIdColor, theme)
        )
    )
}
