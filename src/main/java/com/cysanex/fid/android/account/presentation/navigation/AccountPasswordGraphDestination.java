/*
 * Supplies a single field-less value whose kotlinx.serialization form is an empty object tagged
 * with the fully qualified class name. INSTANCE is the only object the private constructor
 * produces, and serializer() returns a serializer cached after its first construction.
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
final class AccountPasswordGraphDestination {
    @NotNull
    public static final AccountPasswordGraphDestination INSTANCE = new AccountPasswordGraphDestination();
    /**
     * Initialization is deferred until serializer() is first called, by which point INSTANCE is
     * already assigned, so the serializer never wraps null.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        return createSerializer();
    });

    private AccountPasswordGraphDestination() {
    }

    private static final /* synthetic */ KSerializer createSerializer() {
        // ObjectSerializer decodes to this same INSTANCE, keeping singleton identity across a
        // round trip.
        return new ObjectSerializer("com.cysanex.fid.android.account.presentation.navigation.AccountPasswordGraphDestination", INSTANCE, new Annotation[0]);
    }

    private final /* synthetic */ KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @Override
    public int hashCode() {
        return 239011239;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountPasswordGraphDestination) && true == true;
    }

    @Override
    @NotNull
    public String toString() {
        // Returns the simple class name, not the fully qualified serial name.
        return "AccountPasswordGraphDestination";
    }

    @NotNull
    public final KSerializer<AccountPasswordGraphDestination> serializer() {
        return getCachedSerializer();
    }
}
