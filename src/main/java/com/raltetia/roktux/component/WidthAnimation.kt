/*
 * Provides the spec a transition uses when a WidthUiModel changes: a tween of transitionDuration
 * milliseconds. Invoke opens a replaceable group on the composer. It adds a trace event only while
 * tracing, builds the tween, then closes both in reverse order.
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
import com.raltetia.modelmapper.uimodel.WidthUiModel

internal class WidthAnimation(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer?, Int, FiniteAnimationSpec<WidthUiModel>> {
    /**
     * The segment is never read, so width changes between any two states share one duration.
     */
    override fun invoke(
        updateTransition: Transition.Segment<ConditionalStyleState>,
        composer: Composer?,
        changed: Int
    ): FiniteAnimationSpec<WidthUiModel> {
        composer!!.startReplaceableGroup(-1479815390)
        if (isTraceInProgress()) {
            traceEventStart(
                -1479815390,
                changed,
                -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:278)"
            )
        }
        // The tween fixes timing only; values are interpolated through whatever vector converter
        // the transition pairs with WidthUiModel.
        val result = tween<WidthUiModel>(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closed on the single path out, after the trace end, so the group stays balanced.
        composer.endReplaceableGroup()
        return result
    }
}
