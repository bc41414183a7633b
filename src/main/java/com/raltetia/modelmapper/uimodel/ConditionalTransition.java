/*
 * A transition with an integer duration that is tied to a list of predicates.
 */
package com.raltetia.modelmapper.uimodel;

import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;

import kotlinx.collections.immutable.ImmutableList;

@Immutable
public interface ConditionalTransition {
    int getDuration();
    @NotNull ImmutableList<WhenUiPredicate> getPredicates();
}
