/*
 * Holds one boolean flag in a singleton, so every holder of the injected instance sees the same
 * value. Callers set the flag with enableCacheClearOnDataCall or disableCacheClearOnDataCall and
 * read it back through invoke_IoAF18A. The flag starts as false because it is an unset boolean
 * field, so a read before any enable call yields false.
 */
package com.cysanex.fid.android.product.domain.interactors;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.domain.interactors.product.ShouldClearProductListCacheUseCase;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.Boxing;

@Singleton
@StabilityInferred(parameters = 0)
public final class ProductShouldClearProductListCacheUseCase implements ShouldClearProductListCacheUseCase {
    public static final int $stable = 8;
    private boolean shouldClearProductListCache;

    @Inject
    public ProductShouldClearProductListCacheUseCase() {
    }

    @Override // com.cysanex.fid.android.domain.interactors.product.ShouldClearProductListCacheUseCase
    public void disableCacheClearOnDataCall() {
        // Each of the two setters simply overwrites the flag, so only the most recent call counts.
        this.shouldClearProductListCache = false;
    }

    @Override // com.cysanex.fid.android.domain.interactors.product.ShouldClearProductListCacheUseCase
    public void enableCacheClearOnDataCall() {
        this.shouldClearProductListCache = true;
    }

    @Override // com.cysanex.fid.android.domain.interactors.product.ShouldClearProductListCacheUseCase
    @Nullable
    public Object invoke_IoAF18A(@NotNull Continuation<? super Result<Boolean>> $completion) {
        Result.Companion companion = Result.Companion;
        // The continuation is not used: the current flag is boxed and returned at once through
        // Result.b, with no waiting.
        return Result.b(Boxing.boxBoolean(this.shouldClearProductListCache));
    }
}
