/*
 * Stateless singleton that kotlinx.serialization encodes as an object: all instances compare
 * equal, hash to one constant and print as "LoyaltyMyCard". Its serializer is built lazily on the
 * first request and then cached.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
@StabilityInferred(
        parameters = 0
)
public final class LoyaltyMyCard {
    @NotNull
    public static final LoyaltyMyCard INSTANCE = new LoyaltyMyCard();
    private static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    public static final int $stable;

    @Override
    public boolean equals(@Nullable Object o) {
        // Any LoyaltyMyCard is equal, including one that is not identical to INSTANCE; null and
        // other types are not.
        if (o != this) {
            if (!(o instanceof LoyaltyMyCard)) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1647620451;
    }

    @Override
    @NotNull
    public String toString() {
        return "LoyaltyMyCard";
    }

    private LoyaltyMyCard() {
    }

    private final KSerializer getCachedSerializer() {
        return (KSerializer)cachedSerializerDelegate.getValue();
    }

    @NotNull
    public final KSerializer<LoyaltyMyCard> serializer() {
        return this.getCachedSerializer();
    }

    static {
        // PUBLICATION mode lets concurrent first callers each build a serializer, but only the
        // first result is published to all of them.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LoyaltyMyCard::createSerializer);
    }

    private static final KSerializer createSerializer() {
        // Runs only after class initialization, so INSTANCE is already set when it is passed as
        // the object to encode and decode.
        return (KSerializer)(new ObjectSerializer("com.cysanex.fid.android.presentation.ui.loyalty.fragments.mycard.LoyaltyMyCard", INSTANCE, new Annotation[0]));
    }

    static {
        $stable = 8;
    }
}
