/*
 * Represents a stateless singleton that kotlinx.serialization writes as an empty object named by
 * its fully qualified class name. The private constructor leaves INSTANCE as the only value, and
 * serializer() returns one serializer built lazily on first call.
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
final class AccountEmailRoute {
    @NotNull
    public static final AccountEmailRoute INSTANCE = new AccountEmailRoute();
    /**
     * PUBLICATION lets racing threads each run the initializer, but every caller then sees the
     * first stored serializer.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        return createSerializer();
    });

    private AccountEmailRoute() {
    }

    private static final /* synthetic */ KSerializer createSerializer() {
        // Decoding yields INSTANCE itself instead of a new object, so identity checks keep
        // working.
        return new ObjectSerializer("com.cysanex.fid.android.account.presentation.navigation.AccountEmailRoute", INSTANCE, new Annotation[0]);
    }

    private final /* synthetic */ KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @Override
    public int hashCode() {
        // Constant, matching equals, which treats every instance alike.
        return -896463847;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountEmailRoute) && true == true;
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountEmailRoute";
    }

    @NotNull
    public final KSerializer<AccountEmailRoute> serializer() {
        return getCachedSerializer();
    }
}
