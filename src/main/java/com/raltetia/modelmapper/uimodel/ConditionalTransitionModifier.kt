package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList as c_2

@Stable
data class ConditionalTransitionModifier(
    val modifier: ModifierProperties,
    val predicates: c_2<WhenUiPredicate>,
    val duration: Int,
)
