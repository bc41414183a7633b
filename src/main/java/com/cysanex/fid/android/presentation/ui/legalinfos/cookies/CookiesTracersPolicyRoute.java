/*
 * Stateless singleton made serializable with kotlinx.serialization. INSTANCE is the only value.
 * serializer returns an ObjectSerializer that is created lazily on the first request and shared by
 * all later calls.
 */
package com.cysanex.fid.android.presentation.ui.legalinfos.cookies;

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
public final class CookiesTracersPolicyRoute {

    @NotNull
    public static final CookiesTracersPolicyRoute INSTANCE = new CookiesTracersPolicyRoute();

    /**
     * In PUBLICATION mode, racing threads may each build a serializer, but only the first one
     * stored is kept and returned from then on.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createCachedSerializer());
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CookiesTracersPolicyRoute() {
    }

    private static final KSerializer createCachedSerializer() {
        // The serial name is the fully qualified class name and no annotations are attached.
        // Decoding always yields INSTANCE rather than a new object.
        return new ObjectSerializer<>("com.cysanex.fid.android.presentation.ui.legalinfos.cookies.CookiesTracersPolicyRoute",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<CookiesTracersPolicyRoute> serializer() {
        // Goes through the lazy delegate, so repeated calls return the same serializer object.
        return getCachedSerializer();
    }
}
