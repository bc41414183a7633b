/*
 * Offers a single stateless value that kotlinx.serialization writes as an empty object labeled
 * with its fully qualified class name. With a private constructor, INSTANCE is the only value, and
 * serializer() gives out one serializer built on the first call and kept.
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
final class AccountProfileGraphDestination {
    @NotNull
    public static final AccountProfileGraphDestination INSTANCE = new AccountProfileGraphDestination();
    /**
     * Lazy so the serializer is created only when requested; PUBLICATION lets concurrent
     * initializers run but publishes one result.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        return createSerializer();
    });

    private AccountProfileGraphDestination() {
    }

    private static final /* synthetic */ KSerializer createSerializer() {
        // Deserialization hands back INSTANCE, so decoded and existing values are the same object.
        return new ObjectSerializer("com.cysanex.fid.android.account.presentation.navigation.AccountProfileGraphDestination", INSTANCE, new Annotation[0]);
    }

    private final /* synthetic */ KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @Override
    public int hashCode() {
        return 316311837;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountProfileGraphDestination) && true == true;
    }

    @Override
    @NotNull
    public String toString() {
        // The simple name here is not the serial name used by the serializer.
        return "AccountProfileGraphDestination";
    }

    @NotNull
    public final KSerializer<AccountProfileGraphDestination> serializer() {
        return getCachedSerializer();
    }
}
