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

import q30.k_2;

/**
 * Each Object-returning method takes a Continuation, so it is a Kotlin suspend call whose value
 * arrives through that continuation. Calls typed with Result can report failure as a value for the
 * caller to unwrap.
 */
public interface BudgetBoxRepository {
    @k_2
    Object authentication_BWLJW6A(@NotNull String login, @NotNull String password, @NotNull String storeId, @NotNull Continuation<? super Result<? extends AuthenticationResult>> continuation);

    @k_2
    Object addItem_gIAlu_s(@NotNull String itemCode, @NotNull Continuation<? super Result<? extends ItemModificationResult>> continuation);

    @k_2
    Object endTrip_gIAlu_s(@NotNull String tripId, @NotNull Continuation<? super Result<EndTripCashDeskData>> continuation);

    @NotNull
    Flow<BudgetBoxBasketDomain> getBudgetBoxBasketFlow();

    /**
     * Pairs with retryUpdateForCachedItems, which is the call to run when this flow asks for a
     * retry.
     */
    @NotNull
    Flow<Boolean> getShouldRetryUpdateItemsInCacheFlow();

    @k_2
    Object retryUpdateForCachedItems(@NotNull Continuation<? super Unit> continuation);

    @k_2
    Object startTrip_gIAlu_s(@NotNull String tripId, @NotNull Continuation<? super Result<Unit>> continuation);

    @k_2
    Object updateDiscount_IoAF18A(@NotNull Continuation<? super Result<Boolean>> continuation);

    /**
     * The new and previous quantities are both plain ints, so swapping them still compiles; keep
     * the order quantity, then previousQuantity.
     */
    @k_2
    Object updateItem_BWLJW6A(@NotNull String itemCode, int quantity, int previousQuantity, @NotNull Continuation<? super Result<? extends ItemModificationResult>> continuation);
}
