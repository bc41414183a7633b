/*
 * Adds an animated size change to the given modifier, so content resizes with a tween instead of
 * jumping.
 */
package com.cysanex.fid.android.scan.presentation.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.b0_2
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier

internal object ConditionalAnimationModifierLambda : (Modifier) -> Modifier {
    override fun invoke(conditional: Modifier): Modifier {
        // The animation is appended after the incoming chain.
        return conditional.animateContentSize(tween(easing = b0_2.c()))
    }
}
