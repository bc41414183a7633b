/*
 * Provides one stateless singleton that kotlinx.serialization can handle: serializer() returns a
 * cached ObjectSerializer, built by the lazy delegate on the first call, whose decoding returns
 * INSTANCE and whose encoding records only the serial name.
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
public final class ShopperAgentStoreListNavigation {
    @NotNull
    public static final ShopperAgentStoreListNavigation INSTANCE = new ShopperAgentStoreListNavigation();
    /**
     * Nothing is built at class load; PUBLICATION means simultaneous first callers might each run
     * createSerializer, though every caller ends up with the same stored serializer.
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

    private ShopperAgentStoreListNavigation() {

    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<ShopperAgentStoreListNavigation> serializer() {
        return getCachedSerializer();
    }

    private static KSerializer createSerializer() {
        // Keep this string stable, since it is the serial name the encoded form carries.
        return new ObjectSerializer("com.cysanex.fid.android.shared.shopperagent.navigation.ShopperAgentStoreListNavigation", INSTANCE, new Annotation[0]);
    }
}
