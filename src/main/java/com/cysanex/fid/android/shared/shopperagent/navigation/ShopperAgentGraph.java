/*
 * Exposes a single serializable instance: serializer() reads a lazily created, cached
 * ObjectSerializer that writes this object under its fully qualified serial name and reads it back
 * as INSTANCE.
 */
package com.cysanex.fid.android.shared.shopperagent.navigation;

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

@Serializable
@StabilityInferred(
        parameters = 0
)
public final class ShopperAgentGraph {
    @NotNull
    public static final ShopperAgentGraph INSTANCE = new ShopperAgentGraph();
    /**
     * The initializer runs on the first getValue; under PUBLICATION, concurrent first reads may
     * run it more than once, yet all of them see the single value kept.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new Function0<KSerializer<Object>>() {

                @Override
                public KSerializer<Object> invoke() {
                    return createSerializer();
                }
            }
    );
    public static final int $stable = 8;

    private ShopperAgentGraph() {

    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<ShopperAgentGraph> serializer() {
        return getCachedSerializer();
    }

    private static KSerializer createSerializer() {
        // An object serializer carries no fields, so this type's encoded form depends only on the
        // serial name string.
        return new ObjectSerializer("com.cysanex.fid.android.shared.shopperagent.navigation.ShopperAgentGraph", INSTANCE, new Annotation[0]);
    }
}
