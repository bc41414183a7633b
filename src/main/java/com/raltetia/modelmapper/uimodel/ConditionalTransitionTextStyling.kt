/*
 * Text-styling counterpart of ConditionalTransitionModifier: the same predicate list and integer
 * duration, but carrying text styles instead of modifier properties.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

@Stable
data class ConditionalTransitionTextStyling(
    val textStyles: TextStylingUiProperties,
    val predicates: ImmutableList<WhenUiPredicate>,
    val duration: Int,
)
