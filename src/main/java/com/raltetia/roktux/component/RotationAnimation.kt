/*
 * Supplies the Float spec a transition uses for rotation changes: a tween of transitionDuration
 * milliseconds. Invoke brackets tween creation with a replaceable group on the composer. Inside
 * that group, a trace event is opened and closed when tracing is on.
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

internal class RotationAnimation(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer?, Int, FiniteAnimationSpec<Float>> {
    /**
     * The segment is ignored, so rotating in either direction between states takes the same time.
     */
    override fun invoke(
        updateTransition: Transition.Segment<ConditionalStyleState>,
        composer: Composer?,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        composer!!.startReplaceableGroup(-1219166546)
        if (isTraceInProgress()) {
            traceEventStart(
                -1219166546,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:284)"
            )
        }
        // Float needs no custom converter, so this spec animates the value directly.
        val result = tween<Float>(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }
}
