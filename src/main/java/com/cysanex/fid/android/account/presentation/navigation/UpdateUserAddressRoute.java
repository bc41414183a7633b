/*
 * Holds a public stateless singleton that kotlinx.serialization represents as an empty object
 * named by its fully qualified class name. INSTANCE is the one value the private constructor
 * allows, and serializer() returns a serializer built on first request and reused afterwards.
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
public final class UpdateUserAddressRoute {
    @NotNull
    public static final UpdateUserAddressRoute INSTANCE = new UpdateUserAddressRoute();
    /**
     * Created lazily after INSTANCE is assigned; PUBLICATION keeps the first serializer stored if
     * threads race.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        return createSerializer();
    });

    private UpdateUserAddressRoute() {
    }

    private static final /* synthetic */ KSerializer createSerializer() {
        // Decoding returns INSTANCE instead of allocating; no annotations are attached.
        return new ObjectSerializer("com.cysanex.fid.android.account.presentation.navigation.UpdateUserAddressRoute", INSTANCE, new Annotation[0]);
    }

    private final /* synthetic */ KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @Override
    public int hashCode() {
        return 370620010;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdateUserAddressRoute) && true == true;
    }

    @Override
    @NotNull
    public String toString() {
        // Simple name only, unlike the fully qualified serial name.
        return "UpdateUserAddressRoute";
    }

    @NotNull
    public final KSerializer<UpdateUserAddressRoute> serializer() {
        return getCachedSerializer();
    }
}
