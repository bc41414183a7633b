/*
 * Declares the data operations of a scanning trip as Kotlin suspend functions, each taking a
 * Continuation. Login, adding and updating items, starting and ending a trip, and refreshing
 * discounts report their outcome wrapped in kotlin.Result. The basket and a retry flag are exposed
 * as Flows to collect. retryUpdateForCachedItems returns plain Unit, so it reports no failure to
 * its caller.
 */
package com.cysanex.fid.android.scan.domain.repositories;

import com.cysanex.fid.android.scan.domain.model.BudgetBoxBasketDomain;
import com.cysanex.fid.android.scan.domain.model.EndTripCashDeskData;
import com.cysanex.fid.android.scan.domain.result.AuthenticationResult;
import com.cysanex.fid.android.scan.domain.result.ItemModificationResult;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface BudgetBoxRepository {
    @Nullable
    Object authentication_BWLJW6A(@NotNull String login, @NotNull String password, @NotNull String storeId, @NotNull Continuation<? super Result<? extends AuthenticationResult>> continuation);

    @Nullable
    Object addItem_gIAlu_s(@NotNull String itemCode, @NotNull Continuation<? super Result<? extends ItemModificationResult>> continuation);

    @Nullable
    Object endTrip_gIAlu_s(@NotNull String tripId, @NotNull Continuation<? super Result<EndTripCashDeskData>> continuation);

    @NotNull
    Flow<BudgetBoxBasketDomain> getBudgetBoxBasketFlow();

    @NotNull
    Flow<Boolean> getShouldRetryUpdateItemsInCacheFlow();

    @Nullable
    Object retryUpdateForCachedItems(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object startTrip_gIAlu_s(@NotNull String tripId, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object updateDiscount_IoAF18A(@NotNull Continuation<? super Result<Boolean>> continuation);

    /**
     * Takes both the new quantity and the one it replaces: a change from one unit to three passes
     * 3 and 1.
     */
    @Nullable
    Object updateItem_BWLJW6A(@NotNull String itemCode, int quantity, int previousQuantity, @NotNull Continuation<? super Result<? extends ItemModificationResult>> continuation);
}
