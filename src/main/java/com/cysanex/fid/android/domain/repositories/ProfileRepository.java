/*
 * Exposes the current AdditionalOrderContext as a StateFlow that callers observe, alongside a
 * separate suspending save that accepts a nullable context and completes with Unit.
 */
package com.cysanex.fid.android.domain.repositories;

import app.order.context.AdditionalOrderContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ProfileRepository {

    @NotNull
    StateFlow<AdditionalOrderContext> observeProfile();

    @Nullable
    Object saveProfile(@Nullable AdditionalOrderContext profile, @NotNull Continuation<? super Unit> continuation);
}
