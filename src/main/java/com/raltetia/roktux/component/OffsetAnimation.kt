/*
 * Produces the spec a transition uses for DpOffset changes. Invoke opens a replaceable group on
 * the supplied composer and starts a trace event only if tracing is on. It then creates the tween,
 * and closes the trace event and the group in reverse order before returning the spec.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

import androidx.compose.ui.unit.DpOffset

/**
 * Offset spec typed on DpOffset: a tween of transitionDuration milliseconds with default easing and no
 * delay, built again on each call.
 */
internal class OffsetAnimation(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer?, Int, FiniteAnimationSpec<DpOffset>> {
    override fun invoke(
        updateTransition: Transition.Segment<ConditionalStyleState>,
        composer: Composer?,
        changed: Int
    ): FiniteAnimationSpec<DpOffset> {
        // The composer is required; !! throws NullPointerException if it is null.
        composer!!.startReplaceableGroup(515082191)
        if (isTraceInProgress()) {
            traceEventStart(
                515082191,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:225)"
            )
        }
        // The segment passed in is not consulted, so the same spec applies whichever states the
        // offset moves between.
        val result = tween<DpOffset>(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closing here, after the trace end, keeps group start and end balanced on the only path
        // through invoke.
        composer.endReplaceableGroup()
        return result
    }
}
