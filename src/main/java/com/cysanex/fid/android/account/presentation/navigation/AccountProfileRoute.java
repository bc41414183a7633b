/*
 * Represents a field-less singleton encoded by kotlinx.serialization as an empty object under its
 * fully qualified class name. The private constructor keeps INSTANCE as the only value, and
 * serializer() returns a serializer constructed lazily and then cached.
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
final class AccountProfileRoute {
    @NotNull
    public static final AccountProfileRoute INSTANCE = new AccountProfileRoute();
    /**
     * If threads race on first use, PUBLICATION may run this more than once but returns the first
     * value to all.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        return createSerializer();
    });

    private AccountProfileRoute() {
    }

    private static final /* synthetic */ KSerializer createSerializer() {
        return new ObjectSerializer("com.cysanex.fid.android.account.presentation.navigation.AccountProfileRoute", INSTANCE, new Annotation[0]);
    }

    private final /* synthetic */ KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @Override
    public int hashCode() {
        // Fixed, since equals makes every instance of this type equal.
        return 1536015148;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type matters; there are no fields to compare.
        return (obj instanceof AccountProfileRoute) && true == true;
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountProfileRoute";
    }

    @NotNull
    public final KSerializer<AccountProfileRoute> serializer() {
        return getCachedSerializer();
    }
}
