/*
 * Defines a fixed set of service markers. Each one is a stateless singleton, reached through its
 * INSTANCE field and accepted wherever a Serializable Service is expected. Each variant equals any
 * object of its own class, returns a fixed hash code and prints its own simple name.
 */
package com.cysanex.fid.android.design.components.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/** Possible services of the product */
public interface Service extends Serializable {

    /** H1h3 service */
    @StabilityInferred(parameters = 1)
    final class H1h3 implements Service {
        public static final int $stable = 0;

        /**
         * This is the only shared instance, and the private constructor below stops code outside
         * the class from creating others.
         */
        @NotNull
        public static final H1h3 INSTANCE = new H1h3();

        private H1h3() {
        }

        /**
         * The class check, not identity alone, is needed because Service is Serializable, so a
         * deserialized copy is a separate object that must still equal INSTANCE.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof H1h3);
        }


        /**
         * A fixed constant is enough, since every H1h3 is equal to every other and so must share
         * one hash code.
         */
        @Override
        public int hashCode() {
            return 1724756427;
        }


        @Override
        @NotNull
        public String toString() {
            return "H1h3";
        }
    }

    /** Drive service */
    @StabilityInferred(parameters = 1)
    final class Drive implements Service {
        public static final int $stable = 0;

        @NotNull
        public static final Drive INSTANCE = new Drive();

        private Drive() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof Drive);
        }


        @Override
        public int hashCode() {
            return 1926087155;
        }


        @Override
        @NotNull
        public String toString() {
            return "Drive";
        }
    }

    /** Clcv service */
    @StabilityInferred(parameters = 1)
    final class Clcv implements Service {
        public static final int $stable = 0;

        @NotNull
        public static final Clcv INSTANCE = new Clcv();

        private Clcv() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof Clcv);
        }


        @Override
        public int hashCode() {
            return 1724664083;
        }


        @Override
        @NotNull
        public String toString() {
            return "Clcv";
        }
    }
}
