/*
 * Suspending read and write of a stored flag telling whether the shopper agent is being seen for
 * the first time.
 */
package com.cysanex.fid.android.shared.shopperagent.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShopperAgentPreferencesStorage {

    /**
     * In Java form the result is either the Boolean or the coroutine suspension marker, with the
     * value later delivered through the continuation.
     */
    @Nullable
    Object isFirstTimeShopperAgent(@NotNull Continuation<? super Boolean> continuation);

    /**
     * Completes with Unit once the seen state is written.
     */
    @Nullable
    Object setShopperAgentSeen(@NotNull Continuation<? super Unit> continuation);
}
