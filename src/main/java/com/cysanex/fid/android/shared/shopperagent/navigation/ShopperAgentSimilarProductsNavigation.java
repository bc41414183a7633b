/*
 * Models a single serializable marker value: the lazily built ObjectSerializer returned by
 * serializer() writes it as an empty structure named by the fully qualified string, and reading it
 * back returns INSTANCE, never a copy.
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
public final class ShopperAgentSimilarProductsNavigation {
    @NotNull
    public static final ShopperAgentSimilarProductsNavigation INSTANCE = new ShopperAgentSimilarProductsNavigation();
    /**
     * Cached so repeated serializer() calls return the same object; PUBLICATION mode tolerates
     * duplicate creation under concurrent first access and publishes the first result.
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

    private ShopperAgentSimilarProductsNavigation() {

    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<ShopperAgentSimilarProductsNavigation> serializer() {
        // The cast in getCachedSerializer narrows the cached raw serializer to this class's type.
        return getCachedSerializer();
    }

    private static KSerializer createSerializer() {
        return new ObjectSerializer("com.cysanex.fid.android.shared.shopperagent.navigation.ShopperAgentSimilarProductsNavigation", INSTANCE, new Annotation[0]);
    }
}
