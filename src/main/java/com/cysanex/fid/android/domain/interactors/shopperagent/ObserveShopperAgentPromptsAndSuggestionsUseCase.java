/*
 * Suspending contract whose invoke suspends to obtain a Flow of prompts-and-suggestions values;
 * the returned Object is either that Flow or the coroutine suspension marker, per the Kotlin
 * calling convention.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentPromptsAndSuggestions;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ObserveShopperAgentPromptsAndSuggestionsUseCase {
    @Nullable
    Object invoke(@NotNull Continuation<? super Flow<ShopperAgentPromptsAndSuggestions>> continuation);
}
