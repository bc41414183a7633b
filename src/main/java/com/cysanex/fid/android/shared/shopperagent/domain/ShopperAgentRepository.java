/*
 * Defines the data contract for the shopper agent feature: it exposes observable state as
 * StateFlows (prompts and suggestions, a maximum visible item count, indexed items and recipes)
 * plus coroutine operations that fetch data, send messages, change item and recipe selection and
 * build a PDF from a list. The use-case factories in this package inject an implementation of this
 * interface.
 */
package com.cysanex.fid.android.shared.shopperagent.domain;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem;
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemIndexed;
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProducts;
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentPromptsAndSuggestions;
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipe;
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails;
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse;

import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Each method that takes a Continuation follows the Kotlin suspend convention: the returned Object
 * is either the value or a suspension marker, and a suspended value arrives later through the
 * continuation. Most of these methods wrap their value in kotlin.Result, so a caller must check
 * for failure on the returned value.
 */
public interface ShopperAgentRepository {
    /**
     * A StateFlow always holds a current value, so a new collector gets the latest prompts and
     * suggestions at once and then each change.
     */
    @NotNull
    StateFlow<ShopperAgentPromptsAndSuggestions> getPromptsAndSuggestions();

    @NotNull
    StateFlow<Integer> getMaxItemVisible();

    @NotNull
    StateFlow<Set<ShopperAgentItemIndexed>> getItems();

    /**
     * The list and the string may both be null, and forceRefresh is passed through so the caller
     * chooses whether a fresh load is requested.
     */
    @Nullable
    Object getProducts_BWLJW6A(@Nullable List<String> list, @Nullable String str, boolean forceRefresh, @NotNull Continuation<? super Result<? extends List<ShopperAgentProducts>>> continuation);

    @NotNull
    StateFlow<Set<ShopperAgentRecipe>> getRecipes();

    @Nullable
    Object fetchItems_gIAlu_s(boolean forceRefresh, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object getRecipeDetails_gIAlu_s(@NotNull String str, @NotNull Continuation<? super Result<ShopperAgentRecipeDetails>> continuation);

    @Nullable
    Object createShopperAgentListPdf_gIAlu_s(@NotNull List<ShopperAgentItem> list, @NotNull Continuation<? super Result<Unit>> continuation);

    /**
     * The string argument carries three independent flags (selected, added, refresh), and the
     * outcome comes back as a Result of ShopperAgentResponse.
     */
    @Nullable
    Object updateRecipe_yxL6bBk(@NotNull String str, boolean selected, boolean added, boolean refresh, @NotNull Continuation<? super Result<ShopperAgentResponse>> continuation);

    @Nullable
    Object updateShopperAgentItemState_BWLJW6A(@NotNull ShopperAgentItem shopperAgentItem, boolean selected, boolean refresh, @NotNull Continuation<? super Result<ShopperAgentResponse>> continuation);

    @Nullable
    Object unSelectAll_0E7RQCE(@NotNull List<ShopperAgentItem> list, boolean refresh, @NotNull Continuation<? super Result<ShopperAgentResponse>> continuation);

    @Nullable
    Object getEligibility_IoAF18A(@NotNull Continuation<? super Result<Unit>> continuation);

    /**
     * Takes no Continuation, so it can be called outside a coroutine.
     */
    void clearCachedInfo();

    @Nullable
    Object sendMessage_0E7RQCE(@NotNull String str, boolean isVoiceInput, @NotNull Continuation<? super Result<ShopperAgentResponse>> continuation);

    @Nullable
    Object setShopperAgentSeen(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object isFirstTimeShopperAgent(@NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object seeMoreItems(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object setShopperAgentProcessed_IoAF18A(@NotNull Continuation<? super Result<Unit>> continuation);
}
