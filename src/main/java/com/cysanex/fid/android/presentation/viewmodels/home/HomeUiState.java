/*
 * Closed set of Home screen UI states, each a field-less singleton exposed as INSTANCE. Equality
 * depends only on the class, so any state can be tested with equals against INSTANCE, and the
 * fixed hash codes keep that consistent in hashed collections.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * State of the Home screen: default, loading or service set.
 */
public interface HomeUiState {
    /** Default state. */
    @StabilityInferred(parameters = 1)
    public static final class DefaultState implements HomeUiState {
        public static final int STABLE_VERSION = 0;

        @NotNull
        public static final HomeUiState.DefaultState INSTANCE = new HomeUiState.DefaultState();

        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object o) {
            if (this == o) return true;
            // The type check alone decides equality; the class holds no state to compare.
            if (!(o instanceof DefaultState)) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            // The constant hash matches the type-only equals: every DefaultState gives the same
            // value.
            return -1947338916;
        }

        @org.jetbrains.annotations.NotNull
        @java.lang.Override
        public java.lang.String toString() {
            return "Default";
        }
    }

    /**
     * Loading state; its toString text is the same as HomeEventState.LoadingEventState, so logs
     * alone do not tell the two apart.
     */
    @StabilityInferred(parameters = 1)
    public static final class LoadingState implements HomeUiState {
        public static final int STABLE_VERSION = 0;

        @NotNull
        public static final HomeUiState.LoadingState INSTANCE = new HomeUiState.LoadingState();

        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadingState)) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            // Each of the three states returns a different constant, so they spread across hash
            // buckets.
            return 1139475031;
        }

        @org.jetbrains.annotations.NotNull
        @java.lang.Override
        public java.lang.String toString() {
            return "Loading";
        }
    }

    /** Service set state. */
    @StabilityInferred(parameters = 1)
    public static final class ServiceSetState implements HomeUiState {
        public static final int STABLE_VERSION = 0;

        @NotNull
        public static final HomeUiState.ServiceSetState INSTANCE = new HomeUiState.ServiceSetState();

        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof ServiceSetState)) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return 841255538;
        }

        @org.jetbrains.annotations.NotNull
        @java.lang.Override
        public java.lang.String toString() {
            // Text shown when the state is logged or converted to a string.
            return "ServiceSet";
        }
    }
}
