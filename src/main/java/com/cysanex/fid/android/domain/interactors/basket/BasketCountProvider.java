package com.cysanex.fid.android.domain.interactors.basket;

import kotlin.coroutines.Continuation;

import nullability.Nullable2;

import org.jetbrains.annotations.NotNull;

/**
 * Suspending count. It returns Object because it may return the coroutine suspension marker
 * instead of an Integer.
 */
public interface BasketCountProvider {

	@Nullable2
	Object count(@NotNull Continuation<? super Integer> action);
}
