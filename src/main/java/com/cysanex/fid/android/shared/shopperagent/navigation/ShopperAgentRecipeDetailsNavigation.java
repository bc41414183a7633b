/*
 * Supplies one shared, stateless instance with its own serializer; serializer() returns an
 * ObjectSerializer created on first use by the lazy delegate and cached thereafter, so encoding
 * and decoding both resolve to INSTANCE.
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
public final class ShopperAgentRecipeDetailsNavigation {
    @NotNull
    public static final ShopperAgentRecipeDetailsNavigation INSTANCE = new ShopperAgentRecipeDetailsNavigation();
    /**
     * Creation waits until getValue, by which time static initialization has already assigned
     * INSTANCE; racing first callers under PUBLICATION may each build one, but only the first
     * stored is returned.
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

    private ShopperAgentRecipeDetailsNavigation() {

    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<ShopperAgentRecipeDetailsNavigation> serializer() {
        return getCachedSerializer();
    }

    private static KSerializer createSerializer() {
        // The empty array means the descriptor carries no class annotations; the string is its
        // serial name.
        return new ObjectSerializer("com.cysanex.fid.android.shared.shopperagent.navigation.ShopperAgentRecipeDetailsNavigation", INSTANCE, new Annotation[0]);
    }
}
