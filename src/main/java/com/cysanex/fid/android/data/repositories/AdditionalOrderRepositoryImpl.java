/*
 * Keeps the current additional-order context in memory as one observable value. Callers read it
 * through a read-only state flow and change it only through the suspending set method, which
 * pushes a new context or null into the shared mutable flow.
 */
package com.cysanex.fid.android.data.repositories;

import androidx.compose.runtime.internal.StabilityInferred;

import app.order.context.AdditionalOrderContext;
import com.cysanex.fid.android.domain.repositories.AdditionalOrderRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AdditionalOrderRepositoryImpl implements AdditionalOrderRepository {
    public static final int $stable = 8;

    @NotNull
    private final MutableStateFlow<AdditionalOrderContext> _additionalOrderContext;

    @Inject
    public AdditionalOrderRepositoryImpl() {
        // The flow starts at null, so collectors see no context until set is first called.
        this._additionalOrderContext = StateFlowKt.MutableStateFlow((AdditionalOrderContext) null);
    }

    @Override
    @NotNull
    public StateFlow<AdditionalOrderContext> getAdditionalOrderContext() {
        // A read-only view is returned, so collectors can observe the context, but only set on
        // this instance can change it.
        return FlowKt.asStateFlow(this._additionalOrderContext);
    }

    @Override
    @Nullable
    public Object set(@Nullable AdditionalOrderContext ctx, @NotNull Continuation<? super Unit> $completion) {
        // Emitting a value equal to the current one does not notify collectors, because a state
        // flow keeps only distinct values.
        Object result = this._additionalOrderContext.emit(ctx, $completion);
        // Unit is returned unless emit gave back the coroutine-suspended marker. In that case the
        // marker is passed up so the caller's coroutine resumes later.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
