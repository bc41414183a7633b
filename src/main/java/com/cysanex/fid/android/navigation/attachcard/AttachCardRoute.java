/*
 * Serializable singleton whose ObjectSerializer is built lazily and cached, writes no fields and
 * reads back INSTANCE. equals, hashCode and toString give it value-like behavior in which every
 * instance matches.
 */
package com.cysanex.fid.android.navigation.attachcard;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class AttachCardRoute {
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, () -> $cachedSerializer$_anonymous_());
    @NotNull
    public static final AttachCardRoute INSTANCE = new AttachCardRoute();

    private AttachCardRoute() {
    }

    /**
     * The serial name is the fully qualified class name, so moving or renaming the class changes
     * the name carried by its descriptor.
     */
    private static final KSerializer $cachedSerializer$_anonymous_() {
        return new ObjectSerializer("com.cysanex.fid.android.navigation.attachcard.AttachCardRoute", INSTANCE,
                new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Returns true for any AttachCardRoute, so a second instance made outside INSTANCE still
        // compares equal; null gives false.
        if (other instanceof AttachCardRoute) {
            return true;
        }
        return false;
    }

    /**
     * A fixed value keeps hashing in line with equals, which matches all instances.
     */
    @Override
    public int hashCode() {
        return 1088137179;
    }

    @NotNull
    public final KSerializer<AttachCardRoute> serializer() {
        return getCachedSerializer();
    }

    @Override
    @NotNull
    public String toString() {
        return "AttachCardRoute";
    }
}
