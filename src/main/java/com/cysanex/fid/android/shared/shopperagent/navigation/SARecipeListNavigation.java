/*
 * Serves as a single serializable marker value: serializer() hands out an ObjectSerializer built
 * around INSTANCE, created on first request and reused afterwards, so decoding gives back INSTANCE
 * instead of a new object.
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
public final class SARecipeListNavigation {
    @NotNull
    public static final SARecipeListNavigation INSTANCE = new SARecipeListNavigation();
    /**
     * PUBLICATION mode lets threads racing on first access each call createSerializer, but every
     * caller gets the first stored result.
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

    private SARecipeListNavigation() {

    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @NotNull
    public final KSerializer<SARecipeListNavigation> serializer() {
        return getCachedSerializer();
    }

    private static KSerializer createSerializer() {
        // The string is the descriptor's serial name, so renaming it changes what encoded data
        // this object matches.
        return new ObjectSerializer<>("com.cysanex.fid.android.shared.shopperagent.navigation.SARecipeListNavigation", INSTANCE, new Annotation[0]);
    }
}
