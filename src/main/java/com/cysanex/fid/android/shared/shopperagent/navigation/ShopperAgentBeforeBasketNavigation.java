/*
 * Provides one shared instance that kotlinx.serialization can encode and decode; the serializer is
 * built lazily around INSTANCE the first time serializer() is called, and the same object is
 * returned on every later call.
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
public final class ShopperAgentBeforeBasketNavigation {
    /**
     * The private constructor leaves this field as the one instance the class creates, and the
     * object serializer returns it on decoding.
     */
    @NotNull
    public static final ShopperAgentBeforeBasketNavigation INSTANCE = new ShopperAgentBeforeBasketNavigation();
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

    private ShopperAgentBeforeBasketNavigation() {

    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<ShopperAgentBeforeBasketNavigation> serializer() {
        return getCachedSerializer();
    }

    private static KSerializer createSerializer() {
        // Decoding yields INSTANCE itself; the empty array attaches no class annotations, and the
        // string sets the serial name written for this object.
        return new ObjectSerializer("com.cysanex.fid.android.shared.shopperagent.navigation.ShopperAgentBeforeBasketNavigation", INSTANCE, new Annotation[0]);
    }
}
