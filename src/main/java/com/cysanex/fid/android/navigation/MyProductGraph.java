/*
 * Singleton with a kotlinx serialization serializer. The private constructor leaves INSTANCE as
 * the only instance, and serializer returns an ObjectSerializer that encodes no fields and decodes
 * back to INSTANCE. The serializer is built on first request and cached afterwards.
 */
package com.cysanex.fid.android.navigation;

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
public final class MyProductGraph {
    /**
     * PUBLICATION mode lets racing threads each build a serializer but keeps only the first one
     * stored. Because building waits until first use, INSTANCE is already set by then, even though
     * this field is initialized before it.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, () -> $cachedSerializer$_anonymous_());
    @NotNull
    public static final MyProductGraph INSTANCE = new MyProductGraph();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private MyProductGraph() {
    }

    private static final KSerializer $cachedSerializer$_anonymous_() {
        return new ObjectSerializer("com.cysanex.fid.android.navigation.MyProductGraph",
                INSTANCE, new Annotation[0]);
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<MyProductGraph> serializer() {
        return getCachedSerializer();
    }
}
