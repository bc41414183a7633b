/*
 * Gives a transition the Dp spec for min-width changes, built fresh on each invoke as a tween of
 * transitionDuration milliseconds. The passed composer gets one replaceable group per call. A
 * trace event is added only when tracing is active, and its start and end sit on either side of
 * the tween.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

/**
 * The duration is held as given and handed to tween unchanged on every call.
 */
internal class MinWidthAnimation(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer?, Int, FiniteAnimationSpec<Dp>> {
    override fun invoke(
        updateTransition: Transition.Segment<ConditionalStyleState>,
        composer: Composer?,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        // A null composer makes this throw before the group opens, so no end call is left
        // unmatched.
        composer!!.startReplaceableGroup(1056882940)
        if (isTraceInProgress()) {
            traceEventStart(
                1056882940,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:237)"
            )
        }
        val result = tween<Dp>(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
}
