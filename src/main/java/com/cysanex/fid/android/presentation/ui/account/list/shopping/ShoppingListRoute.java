/*
 * Route with no data, serializable with kotlinx.serialization, whose only value is INSTANCE.
 * serializer builds an ObjectSerializer on the first request and caches it. PUBLICATION mode lets
 * concurrent first calls each build one, but all callers end up with the single published value.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
@Serializable
public final class ShoppingListRoute {
    public static final int $stable = 8;
    @NotNull
    public static final ShoppingListRoute INSTANCE = new ShoppingListRoute();
    private ShoppingListRoute() {}
    @NotNull
    public final KSerializer<ShoppingListRoute> serializer() {
        return get$cachedSerializer();
    }
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _init_$_anonymous_());

    private static final KSerializer _init_$_anonymous_() {
        // The serial name is the fully qualified class name, with no annotations, and decoding
        // yields INSTANCE.
        return new ObjectSerializer("com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListRoute", INSTANCE, new Annotation[0]);
    }

    private final KSerializer get$cachedSerializer() {
        return $cachedSerializer$delegate.getValue();
    }
}
