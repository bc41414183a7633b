/*
 * Builds the Dp animation spec used when a max-width value changes in a transition. Invoke wraps
 * the tween creation in a replaceable group on the composer. It also wraps it in a trace event,
 * but only when a trace is recording. Each call returns a new spec rather than a shared one.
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

internal class MaxWidthAnimation(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer?, Int, FiniteAnimationSpec<Dp>> {
    override fun invoke(
        updateTransition: Transition.Segment<ConditionalStyleState>,
        composer: Composer?,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        // The same key is passed to traceEventStart below, so the group and its trace event are
        // labelled alike.
        composer!!.startReplaceableGroup(1275172494)
        if (isTraceInProgress()) {
            traceEventStart(
                1275172494,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:253)"
            )
        }
        val result = tween<Dp>(transitionDuration)
        if (isTraceInProgress()) {
            // Runs under the same isTraceInProgress check as the start, closing the event opened
            // above.
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
}
