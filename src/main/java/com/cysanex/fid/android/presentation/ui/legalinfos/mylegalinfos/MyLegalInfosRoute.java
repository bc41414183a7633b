/*
 * Stateless singleton made serializable with kotlinx.serialization. INSTANCE is its sole value,
 * since the constructor is private. serializer hands out one ObjectSerializer, created on first
 * use and cached.
 */
package com.cysanex.fid.android.presentation.ui.legalinfos.mylegalinfos;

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
public final class MyLegalInfosRoute {

    @NotNull
    public static final MyLegalInfosRoute INSTANCE = new MyLegalInfosRoute();

    /**
     * PUBLICATION mode tolerates several threads computing the serializer at once; only the first
     * result stored is kept and returned.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createCachedSerializer());
    public static final int $stable;

    static {
        $stable = 8;
    }

    private MyLegalInfosRoute() {
    }

    private static final KSerializer createCachedSerializer() {
        // The serial name is the fully qualified class name with no annotations. Decoding produces
        // the existing INSTANCE, never a copy.
        return new ObjectSerializer<>("com.cysanex.fid.android.presentation.ui.legalinfos.mylegalinfos.MyLegalInfosRoute",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<MyLegalInfosRoute> serializer() {
        // Reads the lazy delegate, so every call returns the same serializer.
        return getCachedSerializer();
    }
}
