/*
 * A serializable singleton: INSTANCE is the value, and serializer() returns an ObjectSerializer
 * that the lazy delegate creates once and caches, so encoding writes this object by name and
 * decoding returns INSTANCE.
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
public final class ShopperAgentCguNavigation {
    @NotNull
    public static final ShopperAgentCguNavigation INSTANCE = new ShopperAgentCguNavigation();
    /**
     * INSTANCE is assigned before this field in static initialization, and createSerializer is
     * only reached through getValue, so the serializer never captures a null INSTANCE.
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

    private ShopperAgentCguNavigation() {

    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<ShopperAgentCguNavigation> serializer() {
        // Delegates to the private getter, whose raw-type cast is what lets the cached serializer
        // be returned under this class's type.
        return getCachedSerializer();
    }

    private static KSerializer createSerializer() {
        return new ObjectSerializer("com.cysanex.fid.android.shared.shopperagent.navigation.ShopperAgentCguNavigation", INSTANCE, new Annotation[0]);
    }
}
