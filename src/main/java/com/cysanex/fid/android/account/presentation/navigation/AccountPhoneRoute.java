/*
 * Provides a data-free singleton serialized by kotlinx.serialization as an empty object under its
 * fully qualified name. Only INSTANCE exists because the constructor is private, and serializer()
 * reuses a serializer built the first time it is asked for.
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
final class AccountPhoneRoute {
    @NotNull
    public static final AccountPhoneRoute INSTANCE = new AccountPhoneRoute();
    /**
     * Deferred so INSTANCE is set before createSerializer reads it; PUBLICATION keeps only the
     * first result if threads race.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        return createSerializer();
    });

    private AccountPhoneRoute() {
    }

    private static final /* synthetic */ KSerializer createSerializer() {
        // Decoding returns INSTANCE, never a fresh object.
        return new ObjectSerializer("com.cysanex.fid.android.account.presentation.navigation.AccountPhoneRoute", INSTANCE, new Annotation[0]);
    }

    private final /* synthetic */ KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @Override
    public int hashCode() {
        return 255880583;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A type check is enough, as the class holds no state.
        return (obj instanceof AccountPhoneRoute) && true == true;
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountPhoneRoute";
    }

    @NotNull
    public final KSerializer<AccountPhoneRoute> serializer() {
        return getCachedSerializer();
    }
}
