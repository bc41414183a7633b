/*
 * Serializable singleton whose serializer encodes no data and restores INSTANCE. Its equality
 * treats every instance of the class as the same value. The serializer is created lazily and
 * cached, and toString returns the bare class name.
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
public final class AttachCardPhoneValidationRoute {
    /**
     * Built on first use rather than at class load, by which point INSTANCE is non-null;
     * concurrent callers may each build one, but only one is kept.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, () -> $cachedSerializer$_anonymous_());
    @NotNull
    public static final AttachCardPhoneValidationRoute INSTANCE = new AttachCardPhoneValidationRoute();

    private AttachCardPhoneValidationRoute() {
    }

    private static final KSerializer $cachedSerializer$_anonymous_() {
        return new ObjectSerializer("com.cysanex.fid.android.navigation.attachcard.AttachCardPhoneValidationRoute",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Any instance counts as equal, even one created outside INSTANCE; null fails the
        // instanceof test and gives false.
        if (other instanceof AttachCardPhoneValidationRoute) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash stays consistent with equals, because every instance compares equal.
     */
    @Override
    public int hashCode() {
        return 2124546608;
    }

    @NotNull
    public final KSerializer<AttachCardPhoneValidationRoute> serializer() {
        return getCachedSerializer();
    }

    @Override
    @NotNull
    public String toString() {
        return "AttachCardPhoneValidationRoute";
    }
}
