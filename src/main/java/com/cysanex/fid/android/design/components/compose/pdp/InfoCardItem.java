/*
 * Declares a package-private set of info card item kinds, each a stateless singleton held in its
 * INSTANCE field. Every kind follows the same pattern: a private constructor so that INSTANCE
 * stays the shared value, an equals that accepts any object of the same class, a fixed hash code,
 * and a toString that returns the simple class name. Callers can therefore compare kinds with
 * equals or by identity, and print them by name.
 */
package com.cysanex.fid.android.design.components.compose.pdp;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Having no access modifier, this interface can be named or implemented only by classes in this
 * package.
 */
interface InfoCardItem {
    @StabilityInferred(parameters = 1)
    static final class ProductAdvantage implements InfoCardItem {
        /**
         * Stability flag for Compose. Zero fits because these classes have no fields that could
         * change.
         */
        public static final int $stable = 0;

        @NotNull
        public static final ProductAdvantage INSTANCE = new ProductAdvantage();

        private ProductAdvantage() {
        }

        /**
         * Checking the class rather than identity alone means any second ProductAdvantage object
         * still compares equal to INSTANCE.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof ProductAdvantage);
        }


        /**
         * A constant hash keeps equal objects hashing alike. Each kind uses a different constant,
         * so the kinds spread across hash buckets.
         */
        @Override
        public int hashCode() {
            return 205449705;
        }


        /**
         * The returned name matches the class, giving readable output when a kind is logged or
         * printed.
         */
        @Override
        @NotNull
        public String toString() {
            return "ProductAdvantage";
        }
    }

    /**
     * Follows the same singleton pattern as ProductAdvantage, with its own hash constant and name.
     */
    @StabilityInferred(parameters = 1)
    static final class UsageManual implements InfoCardItem {
        public static final int $stable = 0;

        @NotNull
        public static final UsageManual INSTANCE = new UsageManual();

        private UsageManual() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof UsageManual);
        }


        @Override
        public int hashCode() {
            return -1462607174;
        }


        @Override
        @NotNull
        public String toString() {
            return "UsageManual";
        }
    }

    @StabilityInferred(parameters = 1)
    static final class Traceability implements InfoCardItem {
        public static final int $stable = 0;

        @NotNull
        public static final Traceability INSTANCE = new Traceability();

        private Traceability() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof Traceability);
        }


        @Override
        public int hashCode() {
            return -1489441614;
        }


        @Override
        @NotNull
        public String toString() {
            return "Traceability";
        }
    }

    @StabilityInferred(parameters = 1)
    static final class LegalMention implements InfoCardItem {
        public static final int $stable = 0;

        @NotNull
        public static final LegalMention INSTANCE = new LegalMention();

        private LegalMention() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof LegalMention);
        }


        @Override
        public int hashCode() {
            return 634564958;
        }


        @Override
        @NotNull
        public String toString() {
            return "LegalMention";
        }
    }

    /**
     * Same pattern again: equality by class, a distinct constant hash, and a toString that returns
     * "LegalName".
     */
    @StabilityInferred(parameters = 1)
    static final class LegalName implements InfoCardItem {
        public static final int $stable = 0;

        @NotNull
        public static final LegalName INSTANCE = new LegalName();

        private LegalName() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof LegalName);
        }


        @Override
        public int hashCode() {
            return -1239958633;
        }


        @Override
        @NotNull
        public String toString() {
            return "LegalName";
        }
    }

    @StabilityInferred(parameters = 1)
    static final class Contact implements InfoCardItem {
        public static final int $stable = 0;

        @NotNull
        public static final Contact INSTANCE = new Contact();

        private Contact() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof Contact);
        }


        @Override
        public int hashCode() {
            return 2101126035;
        }


        @Override
        @NotNull
        public String toString() {
            return "Contact";
        }
    }

    /**
     * The last kind. Like those above, it is equal only to objects of its own class, and its name
     * is "Certifications".
     */
    @StabilityInferred(parameters = 1)
    static final class Certifications implements InfoCardItem {
        public static final int $stable = 0;

        @NotNull
        public static final Certifications INSTANCE = new Certifications();

        private Certifications() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof Certifications);
        }


        @Override
        public int hashCode() {
            return 1146752038;
        }


        @Override
        @NotNull
        public String toString() {
            return "Certifications";
        }
    }
}
