/*
 * Hands a transition the spec for PaddingValues padding changes: a tween of transitionDuration
 * milliseconds, rebuilt on every invoke. The call sits in one replaceable group on the passed
 * composer. A trace event surrounds the tween creation only while tracing is in progress.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class PaddingAnimation(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer?, Int, FiniteAnimationSpec<PaddingValues>> {
    override fun invoke(
        updateTransition: Transition.Segment<ConditionalStyleState>,
        composer: Composer?,
        changed: Int
    ): FiniteAnimationSpec<PaddingValues> {
        // The composer must be non-null; the same key is reused for the trace event below.
        composer!!.startReplaceableGroup(1497875319)
        if (isTraceInProgress()) {
            traceEventStart(
                1497875319,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:208)"
            )
        }
        // The declared type lets tween infer PaddingValues, giving the same spec as
        // tween<PaddingValues> would.
        val result: FiniteAnimationSpec<PaddingValues> = tween(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // No branch returns early, so the group opened above is always closed here.
        composer.endReplaceableGroup()
        return result
    }
}
