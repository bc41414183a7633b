/*
 * Holds one stateless instance usable as a serializable value; the first serializer() call makes
 * the lazy delegate build an ObjectSerializer over INSTANCE, and later calls reuse it, so every
 * decode gives back that same instance.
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
public final class ShopperAgentChatNavigation {
    @NotNull
    public static final ShopperAgentChatNavigation INSTANCE = new ShopperAgentChatNavigation();
    /**
     * Lazy rather than eager, so no serializer is built until something asks for one; PUBLICATION
     * mode may build several under a race but keeps the first.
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

    private ShopperAgentChatNavigation() {

    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<ShopperAgentChatNavigation> serializer() {
        return getCachedSerializer();
    }

    private static KSerializer createSerializer() {
        // Arguments are the serial name, the value every decode returns, and an empty set of class
        // annotations.
        return new ObjectSerializer("com.cysanex.fid.android.shared.shopperagent.navigation.ShopperAgentChatNavigation", INSTANCE, new Annotation[0]);
    }
}
