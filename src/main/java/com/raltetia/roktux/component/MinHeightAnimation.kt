/*
 * Returns the Dp spec for min-height changes in a transition: a tween of transitionDuration
 * milliseconds. The composer's replaceable group brackets the whole call. Tracing calls sit inside
 * that group, and the spec is built between them.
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

internal class MinHeightAnimation(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer?, Int, FiniteAnimationSpec<Dp>> {
    /**
     * The return type is fixed to FiniteAnimationSpec<Dp>, so this spec only fits Dp-valued
     * animations.
     */
    override fun invoke(
        updateTransition: Transition.Segment<ConditionalStyleState>,
        composer: Composer?,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        composer!!.startReplaceableGroup(218218273)
        if (isTraceInProgress()) {
            traceEventStart(
                218218273,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:245)"
            )
        }
        val result = tween<Dp>(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Must run after the trace end so the trace event closes inside the group that holds it.
        composer.endReplaceableGroup()
        return result
    }
}
