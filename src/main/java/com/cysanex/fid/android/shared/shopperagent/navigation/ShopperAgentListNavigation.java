/*
 * Defines a singleton marker with kotlinx.serialization support: serializer() routes through
 * getCachedSerializer to a lazy delegate that builds one ObjectSerializer around INSTANCE and
 * returns it on each later call.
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
public final class ShopperAgentListNavigation {
    /**
     * The private constructor keeps this the one instance the class makes, which is what the
     * object serializer hands back when decoding.
     */
    @NotNull
    public static final ShopperAgentListNavigation INSTANCE = new ShopperAgentListNavigation();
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

    private ShopperAgentListNavigation() {

    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<ShopperAgentListNavigation> serializer() {
        return getCachedSerializer();
    }

    private static KSerializer createSerializer() {
        // Renaming this serial name changes the descriptor, so data encoded under the old name
        // would no longer match this object.
        return new ObjectSerializer("com.cysanex.fid.android.shared.shopperagent.navigation.ShopperAgentListNavigation", INSTANCE, new Annotation[0]);
    }
}
