package com.raltetia.modelmapper.uimodel;

import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;

import w20.c_2;

@Immutable
public interface ConditionalTransition {
    /**
     * A plain int, so a duration is always present and is never null.
     */
    int getDuration();
    @NotNull c_2<WhenUiPredicate> getPredicates();
}
