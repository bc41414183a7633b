package com.cysanex.fid.android.service.domain.repositories;

import com.cysanex.fid.android.domain.models.service.models.Store;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Repository interface for managing physical store data.
 */
public interface PhysicalStoreRepository {

    /**
     * Observe the stored store selection as a Flow.
     */
    @Nullable
    Object observePhysicalStore(@NotNull Continuation<? super Flow<Store>> completion);

    /**
     * Store the store selection.
     */
    @Nullable
    Object setPhysicalStore_gIAlu_s(
        @NotNull Store storeSelection,
        @NotNull Continuation<? super Result<Unit>> completion
    );

    /**
     * Get the current physical store value.
     */
    @Nullable
    Object getPhysicalStore_IoAF18A(@NotNull Continuation<? super Result<Store>> completion);
}
