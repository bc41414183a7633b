/*
 * Stateless singleton made serializable with kotlinx.serialization. The private constructor leaves
 * INSTANCE as the only value. Its ObjectSerializer is built lazily the first time serializer is
 * called and reused afterwards.
 */
package com.cysanex.fid.android.presentation.ui.legalinfos.licensing;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 0)
public final class EmbeddedSoftwareLicensingRoute {

    @NotNull
    public static final EmbeddedSoftwareLicensingRoute INSTANCE = new EmbeddedSoftwareLicensingRoute();

    /**
     * PUBLICATION allows concurrent first calls to each run createCachedSerializer, while every
     * caller ends up with the single value that was stored first.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createCachedSerializer());
    public static final int $stable;

    static {
        $stable = 8;
    }

    private EmbeddedSoftwareLicensingRoute() {
    }

    private static final KSerializer createCachedSerializer() {
        // Uses the fully qualified class name as the serial name and an empty annotation array.
        // Deserializing returns the existing INSTANCE.
        return new ObjectSerializer<>("com.cysanex.fid.android.presentation.ui.legalinfos.licensing.EmbeddedSoftwareLicensingRoute",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<EmbeddedSoftwareLicensingRoute> serializer() {
        // Delegates to the cached lazy value, so no serializer is built after the first call.
        return getCachedSerializer();
    }
}
