/*
 * Supplies a tween animation spec for a BaselineShift transition between ConditionalStyleState
 * values, lasting the duration given at construction. The invoke method wraps building the spec in
 * a replaceable composer group and a trace section, each opened and closed in matching order. The
 * segment argument is never read, so every state change gets the same spec.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.BaselineShift
import com.raltetia.modelmapper.uimodel.ConditionalStyleState

/**
 * A @Composable provider of the tween spec, of the given duration, used to animate the
 * baseline shift between conditional style states.
 */
internal class BaselineTextAlignSpec(private val transitionDuration: Int) : @Composable (
    Transition.Segment<ConditionalStyleState>,
    Composer,
    Int
) -> FiniteAnimationSpec<BaselineShift> {
    @Composable
    override fun invoke(
        animateValue: Transition.Segment<ConditionalStyleState>,
        composer: Composer,
        i: Int
    ): FiniteAnimationSpec<BaselineShift> {
        // This group key must pair with the endReplaceableGroup call below, so every path through
        // invoke has to reach that call before returning.
        composer.startReplaceableGroup(2088791003)
        if (isTraceInProgress()) {
            traceEventStart(
                2088791003,
                i,
                -1,
                // ktlint-disable max-line-length
                "com.raltetia.roktux.component.ModifierFactory.updateTextStyleTransitionData.<anonymous> (ModifierFactory.kt:1361)"
            )
        }
        // The transitionDuration value is taken as milliseconds with the default easing, so a
        // value of 300 animates the shift over 300 ms.
        val spring = tween<BaselineShift>(
            durationMillis = transitionDuration
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spring
    }
}
