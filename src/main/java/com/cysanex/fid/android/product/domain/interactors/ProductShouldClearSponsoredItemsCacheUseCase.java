/*
 * Keeps a single pending flag for clearing the sponsored items cache: clear() sets it, and
 * invoke_IoAF18A hands its value back through Result.b, boxed, then resets it, returning directly
 * without suspending. Because the class is a Singleton, a clear() from any caller is seen by
 * whichever caller invokes next.
 */
package com.cysanex.fid.android.product.domain.interactors;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.domain.interactors.product.ShouldClearSponsoredItemsCacheUseCase;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.Boxing;

@StabilityInferred(parameters = 0)
@Singleton
public final class ProductShouldClearSponsoredItemsCacheUseCase implements ShouldClearSponsoredItemsCacheUseCase {
    public static final int $stable = 8;
    /**
     * Starts false, so invoking before any clear() yields false.
     */
    private boolean shouldClearCache;

    @Inject
    public ProductShouldClearSponsoredItemsCacheUseCase() {
    }

    @Override
    public void clear() {
        // Calls repeated before the next invoke merge into one pending clear.
        this.shouldClearCache = true;
    }

    // Returns the pending flag and resets it, so a clear is reported only once.
    @Override
    @Nullable
    public Object invoke_IoAF18A(@NotNull Continuation<? super Result<Boolean>> continuation) {
        boolean shouldClearCache = this.shouldClearCache;
        this.shouldClearCache = false;
        return Result.b(Boxing.boxBoolean(shouldClearCache));
    }
}
