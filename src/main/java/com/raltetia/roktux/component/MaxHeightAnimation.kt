/*
 * Supplies the Dp spec a transition uses for max-height changes: a tween lasting
 * transitionDuration milliseconds. Invoke steps run in a fixed order: open a replaceable group,
 * start a trace event if tracing, build the tween, end the trace event, close the group.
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

internal class MaxHeightAnimation(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer?, Int, FiniteAnimationSpec<Dp>> {
    /**
     * The segment argument is never read, so every pair of states gets the same duration and
     * easing.
     */
    override fun invoke(
        updateTransition: Transition.Segment<ConditionalStyleState>,
        composer: Composer?,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        composer!!.startReplaceableGroup(-1604740145)
        if (isTraceInProgress()) {
            traceEventStart(
                -1604740145,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:261)"
            )
        }
        // A tween given only a duration starts with no delay and uses the library's default
        // easing.
        val result = tween<Dp>(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
}
