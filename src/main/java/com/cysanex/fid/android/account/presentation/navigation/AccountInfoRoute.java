/*
 * Defines a data-free singleton that kotlinx.serialization encodes as an empty object under its
 * fully qualified name, and that Compose treats by its inferred stability. Because the constructor
 * is private, INSTANCE is the one value; serializer() builds its serializer only once, on first
 * request.
 */
package com.cysanex.fid.android.account.presentation.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class AccountInfoRoute {
    public static final int $stable = 8;

    @NotNull
    public static final AccountInfoRoute INSTANCE = new AccountInfoRoute();
    /**
     * Built lazily in PUBLICATION mode: concurrent first calls may each create a serializer, yet
     * only the first one stored is ever returned.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        return createSerializer();
    });

    private AccountInfoRoute() {
    }

    private static final /* synthetic */ KSerializer createSerializer() {
        // Deserializing returns the INSTANCE singleton; no class annotations are recorded.
        return new ObjectSerializer("com.cysanex.fid.android.account.presentation.navigation.AccountInfoRoute", INSTANCE, new Annotation[0]);
    }

    private final /* synthetic */ KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with equals.
        return -1068321617;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountInfoRoute) && true == true;
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountInfoRoute";
    }

    @NotNull
    public final KSerializer<AccountInfoRoute> serializer() {
        return getCachedSerializer();
    }
}
