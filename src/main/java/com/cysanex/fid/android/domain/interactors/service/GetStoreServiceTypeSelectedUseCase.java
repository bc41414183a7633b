/*
 * Exposes one suspending lookup to Java callers: the Continuation receives the StoreServiceType,
 * and the nullable Object return carries either the value or the coroutine suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Retrieves the store service type of the selected service
 */
public interface GetStoreServiceTypeSelectedUseCase {
    @Nullable
    Object getSelectedStoreServiceSelectionType(@NotNull Continuation<? super StoreServiceType> $completion);
}
