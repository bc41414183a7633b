/*
 * Declares four marker singletons, One through Four, that share the ComposableSingletons
 * interface. Each has one eagerly created INSTANCE and no behavior. The StabilityInferred
 * annotation and the stable field record Compose stability data, and all four classes carry the
 * same values: parameters = 1 and stable = 0.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface ComposableSingletons {

    @StabilityInferred(parameters = 1)
    public static final class ComposableSingletonFour implements ComposableSingletons {

        /**
         * Holds the stability value 0 that goes with the annotation above; nothing in this file
         * reads it.
         */
        public static final int stable = 0;

        @NotNull
        public static final ComposableSingletonFour INSTANCE = new ComposableSingletonFour();
    }

    @StabilityInferred(parameters = 1)
    public static final class ComposableSingletonOne implements ComposableSingletons {

        public static final int stable = 0;

        @NotNull
        public static final ComposableSingletonOne INSTANCE = new ComposableSingletonOne();
    }

    @StabilityInferred(parameters = 1)
    public static final class ComposableSingletonThree implements ComposableSingletons {

        public static final int stable = 0;

        @NotNull
        public static final ComposableSingletonThree INSTANCE = new ComposableSingletonThree();
    }

    @StabilityInferred(parameters = 1)
    public static final class ComposableSingletonTwo implements ComposableSingletons {

        public static final int stable = 0;

        @NotNull
        public static final ComposableSingletonTwo INSTANCE = new ComposableSingletonTwo();
    }
}
