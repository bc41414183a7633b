package com.cysanex.fid.android.service.domain.repositories;

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection;
import com.cysanex.fid.android.domain.models.service.models.Store;
import com.cysanex.fid.android.domain.models.service.models.StoreService;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * Repository interface for managing service selection data.
 */
public interface ServiceSelectionRepository {
    
    /**
     * Observe the stored service selection as a Flow.
     */
    @NotNull
    Flow<ServiceSelection> getServiceSelectionFlow();

    /**
     * Get the current service selection value.
     */
    @Nullable
    Object getServiceSelection(@NotNull Continuation<? super ServiceSelection> $completion);

    /**
     * Persist the service selection with the provided Store and stamped StoreService.
     */
    @Nullable
    Object setSelectedService_0E7RQCE(
        @NotNull Store store,
        @NotNull StoreService stampedService,
        @NotNull Continuation<? super Result<Unit>> $completion
    );

    /**
     * Update the selected service in the stored ServiceSelection.
     */
    @Nullable
    Object updateSelectedService(
        @NotNull StoreService stampedService,
        @NotNull Continuation<? super ServiceSelection> $completion
    );

    /**
     * Apply the pending service selection by promoting it to the actual service selection.
     */
    @Nullable
    Object applyPendingServiceSelection_IoAF18A(@NotNull Continuation<? super Result<Unit>> $completion);

    /**
     * Clear the service selection.
     */
    @Nullable
    Object clear(@NotNull Continuation<? super Unit> $completion);
    
    /**
     * Set pending service selection.
     */
    void setPendingServiceSelection(@NotNull ServiceSelection serviceSelection);
    
    /**
     * Get the pending service selection.
     */
    @NotNull
    ServiceSelection getPendingServiceSelection();
}
