/*
 * Singleton navigation destination handled by kotlinx.serialization as an object, so encoding
 * writes no fields and decoding returns INSTANCE. Equality depends only on the type, and hashCode
 * and toString return fixed values.
 */
package com.cysanex.fid.android.service.presentation.navigation.drive;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
@StabilityInferred(parameters = 0)
public final class DriveMapDestination {

    @NotNull
    public static final DriveMapDestination INSTANCE = new DriveMapDestination();

    public static final int $stable = 8;

    private DriveMapDestination() {
    }

    /**
     * Built on first access and then cached; in PUBLICATION mode, racing threads may each build
     * one, but only a single result is kept.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        @Override
        public final KSerializer<Object> invoke() {
            return new ObjectSerializer("com.cysanex.fid.android.service.presentation.navigation.drive.DriveMapDestination", DriveMapDestination.INSTANCE, new Annotation[0]);
        }
    });

    @NotNull
    public final KSerializer<DriveMapDestination> serializer() {
        // The cached serializer is typed for Object, so it is cast to the typed serializer through
        // a raw type without a check.
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this type counts as equal because the class holds no state.
        if (!(other instanceof DriveMapDestination)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Returns a constant, so equal instances always share a hash.
        return 1941888095;
    }

    @NotNull
    public String toString() {
        return "DriveMapDestination";
    }
}
