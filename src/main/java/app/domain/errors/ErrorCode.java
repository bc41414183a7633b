/*
 * Defines four stateless error-code markers, each a nested implementation of ErrorCode with a
 * shared static instance. Because none carries data, equality is decided by class alone: every
 * instance of a class equals every other and shares one fixed hash code, so codes can be compared
 * with equals or used as map keys regardless of which instance was obtained. toString gives each a
 * fixed label for logging.
 */
package app.domain.errors;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface ErrorCode {
    /**
     * Nested classes in an interface are implicitly public and static, and the implicit
     * constructor stays public, so other instances can exist; equals still treats them as one.
     */
    @StabilityInferred(parameters = 1)
    final class InvalidErrorCode implements ErrorCode {
        public static final int parameterCount = 0;

        @NotNull
        public static final InvalidErrorCode instance = new InvalidErrorCode();

        @NotNull
        @Override
        public String toString() {
            return "ErrorCodeInvalid";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            // The identity check is only a shortcut; the type check alone decides equality because
            // there are no fields to compare.
            if (this == o) return true;
            if (!(o instanceof InvalidErrorCode)) return false;
            // Null fails instanceof, so equals(null) returns false.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, which makes all instances
            // equal.
            return -444981403;
        }
    }

    /**
     * Stateless marker for expired; equality works by class exactly as in InvalidErrorCode.
     */
    @StabilityInferred(parameters = 1)
    final class ExpiredErrorCode implements ErrorCode {
        public static final int parameterCount = 0;

        @NotNull
        public static final ExpiredErrorCode instance = new ExpiredErrorCode();

        @NotNull
        @Override
        public String toString() {
            return "ErrorCodeExpired";
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof ExpiredErrorCode)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 580965523;
        }
    }

    /**
     * Stateless marker for a reached limit; any two instances are equal and hash alike.
     */
    @StabilityInferred(parameters = 1)
    final class LimitReachedErrorCode implements ErrorCode {
        public static final int parameterCount = 0;

        @NotNull
        public static final LimitReachedErrorCode instance =
                new LimitReachedErrorCode();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof LimitReachedErrorCode)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 99660892;
        }

        @NotNull
        @Override
        public String toString() {
            // Label drops the Code part used by the first two classes, so logs show
            // ErrorLimitReached.
            return "ErrorLimitReached";
        }
    }

    /**
     * Stateless marker for a validated state, compared by class like the other codes.
     */
    @StabilityInferred(parameters = 1)
    final class ValidatedErrorCode implements ErrorCode {
        public static final int parameterCount = 0;

        @NotNull
        public static final ValidatedErrorCode instance = new ValidatedErrorCode();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof ValidatedErrorCode)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 787400747;
        }

        @NotNull
        @Override
        public String toString() {
            // Unlike the other labels this one carries no Error prefix.
            return "Validated";
        }
    }
}
