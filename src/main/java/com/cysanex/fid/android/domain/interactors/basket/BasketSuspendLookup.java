package com.cysanex.fid.android.domain.interactors.basket;

import app.basket3.BasketSwitchSimulation;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Suspending lookup that takes a non-null reference and resolves to a kotlin.Result holding either
 * a BasketSwitchSimulation or a failure.
 */
public interface BasketSuspendLookup {
	@Nullable
	public abstract Object lookup(@NotNull String reference, @NotNull Continuation<? super Result<BasketSwitchSimulation>> action);
}
