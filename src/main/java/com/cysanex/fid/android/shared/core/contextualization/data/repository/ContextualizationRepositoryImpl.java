/*
 * Keeps two pieces of in-memory state for the app-wide singleton. The first is a one-shot
 * promotions flag that setFromPromotions raises and consumeFromPromotions reads and clears. The
 * second is an observable store-main-service flag held in a state flow that starts false. Readers
 * get a read-only view of that flow, and writes go through the suspend-style setter, which
 * finishes without suspending.
 */
package com.cysanex.fid.android.shared.core.contextualization.data.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.shared.core.contextualization.domain.model.repository.ContextualizationRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.jvm.internal.Boxing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
@StabilityInferred(parameters = 0)
public final class ContextualizationRepositoryImpl implements ContextualizationRepository {
    public static final int $stable = 8;
    /**
     * Starts false, stays false until setFromPromotions sets it, and goes back to false after each
     * consume.
     */
    private boolean _fromPromotions;
    @NotNull
    private final MutableStateFlow<Boolean> _isStoreMainService = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    @NotNull
    private final StateFlow<Boolean> isStoreMainService = FlowKt.asStateFlow(_isStoreMainService);
    
    @Inject
    public ContextualizationRepositoryImpl() {
        super();
    }
    
    // Returns the flag once and resets it.
    @Override
    public boolean consumeFromPromotions() {
        boolean fromPromotions = _fromPromotions;
        // Clearing the flag before returning makes it one-shot: setFromPromotions(true) and then
        // consume gives true, and a second consume gives false.
        _fromPromotions = false;
        return fromPromotions;
    }
    
    @Override
    public void setFromPromotions(boolean value) {
        _fromPromotions = value;
    }
    
    @NotNull
    @Override
    public StateFlow<Boolean> isStoreMainService() {
        return isStoreMainService;
    }
    
    @Nullable
    @Override
    public Object setIsStoreMainService(boolean isStoreMainServiceNew, @NotNull
    Continuation<? super Unit> continuation) {
        // StateFlow skips values equal to the current one, so setting the same value twice sends
        // collectors nothing new.
        _isStoreMainService.setValue(Boxing.boxBoolean(isStoreMainServiceNew));
        // Returns Unit straight away without suspending, because updating the flow needs no
        // waiting.
        return Unit.INSTANCE;
    }
}
