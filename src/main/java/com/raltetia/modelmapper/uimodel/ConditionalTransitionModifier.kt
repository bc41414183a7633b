/*
 * Immutable value pairing modifier properties with the predicates tied to them and an integer
 * duration; @Stable lets Compose skip recomposition when an equal instance is passed.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

@Stable
data class ConditionalTransitionModifier(
    val modifier: ModifierProperties,
    val predicates: ImmutableList<WhenUiPredicate>,
    val duration: Int,
)
