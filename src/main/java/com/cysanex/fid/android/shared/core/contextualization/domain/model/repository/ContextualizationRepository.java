/*
 * Contract for the contextualization state: a one-shot promotions flag that is read and cleared,
 * and an observable store-main-service flag.
 */
package com.cysanex.fid.android.shared.core.contextualization.domain.model.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface ContextualizationRepository {
    
    public abstract boolean consumeFromPromotions();
    
    public abstract void setFromPromotions(boolean value);
    
    @NotNull
    public abstract Flow<Boolean> isStoreMainService();
    
    /**
     * A suspend function as seen from Java; the continuation resumes the caller, and the Object
     * result is either Unit or a suspension marker.
     */
    @Nullable
    public abstract Object setIsStoreMainService(boolean isStoreMainServiceNew, @NotNull
    Continuation<? super Unit> $completion);
}
