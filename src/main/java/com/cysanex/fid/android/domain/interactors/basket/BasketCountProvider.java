package com.cysanex.fid.android.domain.interactors.basket;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * Suspending query for an Integer count; called from Java, count returns either the result or a
 * suspension marker.
 */
public interface BasketCountProvider {

	@Nullable
	Object count(@NotNull Continuation<? super Integer> continuation);
}
