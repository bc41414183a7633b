/*
 * Models the home screen's services state as three singleton variants, Default, Loading and
 * ServiceSet, each a nested class implementing this marker interface. Each variant has a private
 * constructor and a public INSTANCE. Equality is decided by class alone, so any two objects of the
 * same variant are equal. hashCode returns a fixed constant per variant, which keeps it consistent
 * with that equality. toString returns the variant's simple name.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * The interface declares no methods, so a variant is told apart only by its type: callers test
 * with instanceof or compare against the INSTANCE fields.
 */
public interface ServicesState {

    @StabilityInferred(parameters = 1)
    public static final /* data */ class Default implements com.cysanex.fid.android.presentation.viewmodels.home.ServicesState {
        public static final int $stable = 0;
        @org.jetbrains.annotations.NotNull()
        public static final com.cysanex.fid.android.presentation.viewmodels.home.ServicesState.Default INSTANCE = new com.cysanex.fid.android.presentation.viewmodels.home.ServicesState.Default();
        
        /**
         * Private, so INSTANCE is the only Default the shown code creates.
         */
        private Default() {
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate null
            // check.
            if (!(o instanceof ServicesState.Default)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Any two Default objects are equal, so a single constant satisfies the
            // equals/hashCode contract.
            return -1947338916;
        }

        @Override
        @NotNull
        public String toString() {
            return "Default";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final /* data */ class Loading implements com.cysanex.fid.android.presentation.viewmodels.home.ServicesState {
        public static final int $stable = 0;
        @org.jetbrains.annotations.NotNull()
        public static final com.cysanex.fid.android.presentation.viewmodels.home.ServicesState.Loading INSTANCE = new com.cysanex.fid.android.presentation.viewmodels.home.ServicesState.Loading();
        
        /**
         * Private, so callers share INSTANCE instead of creating new Loading objects.
         */
        private Loading() {
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Matches on type only: every Loading equals every other, and null or other variants
            // give false.
            if (!(o instanceof ServicesState.Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1139475031;
        }

        @Override
        @NotNull
        public String toString() {
            return "Loading";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final /* data */ class ServiceSet implements com.cysanex.fid.android.presentation.viewmodels.home.ServicesState {
        public static final int $stable = 0;
        @org.jetbrains.annotations.NotNull()
        public static final com.cysanex.fid.android.presentation.viewmodels.home.ServicesState.ServiceSet INSTANCE = new com.cysanex.fid.android.presentation.viewmodels.home.ServicesState.ServiceSet();
        
        /**
         * Private, so callers use INSTANCE. The variant carries no data, unlike what its name
         * might suggest.
         */
        private ServiceSet() {
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ServicesState.ServiceSet)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant per variant, so it stays consistent with the type-only equals above.
            return 841255538;
        }

        @Override
        @NotNull
        public String toString() {
            return "ServiceSet";
        }
    }
}
