/*
 * Models a stateless singleton that kotlinx.serialization encodes as an empty object, keyed by its
 * fully qualified class name. The private constructor fixes INSTANCE as the sole value, and
 * serializer() hands back one serializer created on first call.
 */
package com.cysanex.fid.android.account.presentation.navigation;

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
final class AccountPasswordRoute {
    @NotNull
    public static final AccountPasswordRoute INSTANCE = new AccountPasswordRoute();
    /**
     * With PUBLICATION, simultaneous first calls may build several serializers, but the first
     * stored wins for all callers.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        return createSerializer();
    });

    private AccountPasswordRoute() {
    }

    private static final /* synthetic */ KSerializer createSerializer() {
        return new ObjectSerializer("com.cysanex.fid.android.account.presentation.navigation.AccountPasswordRoute", INSTANCE, new Annotation[0]);
    }

    private final /* synthetic */ KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @Override
    public int hashCode() {
        // Every instance is equal, so one constant hash satisfies the equals contract.
        return 1859760354;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountPasswordRoute) && true == true;
    }

    @Override
    @NotNull
    public String toString() {
        // Differs from the serial name, which is fully qualified.
        return "AccountPasswordRoute";
    }

    @NotNull
    public final KSerializer<AccountPasswordRoute> serializer() {
        return getCachedSerializer();
    }
}
