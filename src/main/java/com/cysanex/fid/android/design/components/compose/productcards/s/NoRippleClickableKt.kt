/*
 * Adds a click handler that shows no ripple or other press indication, by passing a null
 * indication to clickable along with its own interaction source.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier {
    return this.composed {
        // The remembered interaction source stays the same across recompositions of the composed
        // modifier.
        val interactionSource = remember { MutableInteractionSource() }
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClickLabel = null,
            role = null,
            onClick = { onClick() }
        )
    }
}
