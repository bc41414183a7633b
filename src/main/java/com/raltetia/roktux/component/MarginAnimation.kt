/*
 * Gives a Compose transition its spec for animating PaddingValues margins. Each invoke returns a
 * new tween of transitionDuration milliseconds, whatever states the segment goes between. The work
 * runs inside one replaceable group on the passed composer, and inside a trace event only while
 * tracing is on.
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

internal class MarginAnimation(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer?, Int, FiniteAnimationSpec<PaddingValues>> {
    override fun invoke(
        updateTransition: Transition.Segment<ConditionalStyleState>,
        composer: Composer?,
        changed: Int
    ): FiniteAnimationSpec<PaddingValues> {
        // The composer must not be null: the !! throws NullPointerException before any group is
        // opened.
        composer!!.startReplaceableGroup(-371628012)
        if (isTraceInProgress()) {
            traceEventStart(
                -371628012,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:216)"
            )
        }
        val result = tween<PaddingValues>(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened above. There is no early return, so each start is matched by one
        // end.
        composer.endReplaceableGroup()
        return result
    }
}
