/*
 * Declares three stateless outcome values, AdditionalOrderExpired, Error and Success, that share
 * the AdditionalOrderEvents interface so a consumer can branch on which one it received. Each is a
 * singleton with a private constructor and value-style equals, hashCode and toString, so comparing
 * by equals or by reference gives the same answer.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface AdditionalOrderEvents {

    @StabilityInferred(parameters = 1)
    public final class AdditionalOrderExpired implements AdditionalOrderEvents {
        public static final int $stable = 0;

        @NotNull
        public static final AdditionalOrderExpired INSTANCE = new AdditionalOrderExpired();

        private AdditionalOrderExpired() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AdditionalOrderExpired)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed constant, so equal objects always share a hash code, as the equals contract
            // requires.
            return -969091;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints the bare type name because there are no fields to show.
            return "AdditionalOrderExpired";
        }
    }

    @StabilityInferred(parameters = 1)
    public final class Error implements AdditionalOrderEvents {
        public static final int $stable = 0;

        @NotNull
        public static final Error INSTANCE = new Error();

        private Error() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash that stays consistent with the type-only equality above.
            return -1309493399;
        }

        @Override
        @NotNull
        public String toString() {
            return "Error";
        }
    }

    @StabilityInferred(parameters = 1)
    public final class Success implements AdditionalOrderEvents {
        public static final int $stable = 0;

        @NotNull
        public static final Success INSTANCE = new Success();

        private Success() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash that matches the type-only equals.
            return -385920732;
        }

        @Override
        @NotNull
        public String toString() {
            return "Success";
        }
    }
}
