/*
 * Navigation destination with a single shared INSTANCE that kotlinx.serialization handles as an
 * object. Its serializer is created lazily on first use, and decoding always yields that same
 * INSTANCE. Equality, hashCode and toString carry no per-instance state, so any two instances
 * compare equal, hash alike and print the same name.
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
public final class BasketSwitchSimulationDestination {

    @NotNull
    public static final BasketSwitchSimulationDestination INSTANCE = new BasketSwitchSimulationDestination();

    public static final int $stable = 8;

    /**
     * Kept private so that outside code reaches this class only through INSTANCE.
     */
    private BasketSwitchSimulationDestination() {
    }

    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer while only one result
     * is kept; any of them works, since each wraps INSTANCE.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
        @Override
        public final KSerializer<Object> invoke() {
            return new ObjectSerializer("com.cysanex.fid.android.service.presentation.navigation.drive.BasketSwitchSimulationDestination", BasketSwitchSimulationDestination.INSTANCE, new Annotation[0]);
        }
    });

    @NotNull
    public final KSerializer<BasketSwitchSimulationDestination> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // There are no fields to compare, so passing the type check is enough for equality.
        if (!(other instanceof BasketSwitchSimulationDestination)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is a fixed value, which stays consistent with equals because every instance is
        // equal to every other.
        return 830886128;
    }

    @NotNull
    public String toString() {
        return "BasketSwitchSimulationDestination";
    }
}
