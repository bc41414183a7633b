/*
 * Serializable singleton route for the loyalty card init screen. All instances compare equal and
 * share one hash. Its serializer is built lazily on first request and then reused.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init;

import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.Nullable;

@kotlinx.serialization.Serializable
final class InitLoyaltyCardRoute {
    @org.jetbrains.annotations.NotNull
    public static final com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardRoute INSTANCE = new com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardRoute();
    /**
     * PUBLICATION mode may run the factory on several threads at once, but every caller then gets
     * the first stored result.
     */
    private static final kotlin.Lazy<kotlinx.serialization.KSerializer<java.lang.Object>> $cachedSerializer$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> _init_$_anonymous_());

    private InitLoyaltyCardRoute() {
    }

    private final kotlinx.serialization.KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @Override
    public boolean equals(@Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on type only, since the object carries no state.
        if (!(other instanceof com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constant keeps hashCode consistent with the type-only equals.
        return 947030094;
    }

    @org.jetbrains.annotations.NotNull
    public final kotlinx.serialization.KSerializer<com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardRoute> serializer() {
        return get$cachedSerializer();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "InitLoyaltyCardRoute";
    }

    private static final kotlinx.serialization.KSerializer _init_$_anonymous_() {
        // The serializer returns INSTANCE whenever it decodes and carries no class annotations.
        return new ObjectSerializer<>("com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.InitLoyaltyCardRoute", INSTANCE, new java.lang.annotation.Annotation[0]);
    }
}
