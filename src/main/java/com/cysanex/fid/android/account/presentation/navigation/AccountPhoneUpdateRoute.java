/*
 * Declares a stateless singleton that kotlinx.serialization turns into an empty object named by
 * its fully qualified class name. INSTANCE is the single value the private constructor allows, and
 * serializer() returns a serializer made lazily once.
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
final class AccountPhoneUpdateRoute {
    @NotNull
    public static final AccountPhoneUpdateRoute INSTANCE = new AccountPhoneUpdateRoute();
    /**
     * PUBLICATION mode: racing threads may each construct a serializer, yet all see the first one
     * published.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        return createSerializer();
    });

    private AccountPhoneUpdateRoute() {
    }

    private static final /* synthetic */ KSerializer createSerializer() {
        // Decoding through this serializer returns INSTANCE, and the empty array adds no
        // annotations to the descriptor.
        return new ObjectSerializer("com.cysanex.fid.android.account.presentation.navigation.AccountPhoneUpdateRoute", INSTANCE, new Annotation[0]);
    }

    private final /* synthetic */ KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @Override
    public int hashCode() {
        // Constant hash agreeing with equals, which accepts any instance of this type.
        return 2066248638;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountPhoneUpdateRoute) && true == true;
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountPhoneUpdateRoute";
    }

    @NotNull
    public final KSerializer<AccountPhoneUpdateRoute> serializer() {
        return getCachedSerializer();
    }
}
