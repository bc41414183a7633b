/*
 * Closed set of one-off Home screen events, each a field-less singleton exposed as INSTANCE.
 * Equality is by type, so any two values of the same class compare equal and share one fixed hash
 * code, which lets observers compare an emitted event against INSTANCE with equals or an
 * instanceof check.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * One-time event states of the Home screen: empty, finish or loading.
 */
public interface HomeEventState {
    /** Empty state, no event pending. */
    @StabilityInferred(parameters = 1)
    public static final class EmptyState implements HomeEventState {
        public static final int STABLE_VERSION = 0;

        @NotNull
        public static final HomeEventState.EmptyState INSTANCE = new HomeEventState.EmptyState();

        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object o) {
            if (this == o) return true;
            // Any EmptyState equals this one, even a second instance built outside INSTANCE, since
            // the class has no fields.
            if (!(o instanceof EmptyState)) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with type-based equals; every EmptyState
            // hashes the same.
            return 925750336;
        }

        @org.jetbrains.annotations.NotNull
        @java.lang.Override
        public java.lang.String toString() {
            // This text is what logs and string conversion show for the state.
            return "Empty";
        }
    }

    /** Finish event. */
    @StabilityInferred(parameters = 1)
    public static final class FinishState implements HomeEventState {
        public static final int STABLE_VERSION = 0;

        @NotNull
        public static final HomeEventState.FinishState INSTANCE = new HomeEventState.FinishState();

        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object o) {
            if (this == o) return true;
            // Same type-only equality as EmptyState: there are no fields, so the type alone
            // decides.
            if (!(o instanceof FinishState)) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return -1341645824;
        }

        @org.jetbrains.annotations.NotNull
        @java.lang.Override
        public java.lang.String toString() {
            return "Finish";
        }
    }

    /** Loading event. */
    @StabilityInferred(parameters = 1)
    public static final class LoadingEventState implements HomeEventState {
        public static final int STABLE_VERSION = 0;

        @NotNull
        public static final HomeEventState.LoadingEventState INSTANCE = new HomeEventState.LoadingEventState();

        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadingEventState)) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            // Each event class returns its own distinct constant, so the three events do not share
            // a hash value.
            return -1746649233;
        }

        @org.jetbrains.annotations.NotNull
        @java.lang.Override
        public java.lang.String toString() {
            return "Loading";
        }
    }
}
