/*
 * Broadcasts paging mediator states to collectors through a shared flow. The emit methods use
 * tryEmit and never suspend. The flow replays the last 10 events to new collectors and buffers 10
 * more, and when it is full the oldest event is dropped, so every tryEmit succeeds.
 */
package com.cysanex.fid.android.shared.paging;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.IntRange;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

import paging.MediatorState;

@StabilityInferred(parameters = 0)
public final class PagingEventBus {
    public static final int $stable = 8;
    @NotNull
    public final MutableSharedFlow<MediatorState> events;
    public final MutableSharedFlow<MediatorState> mutableEvents = SharedFlowKt.MutableSharedFlow(10, 10, BufferOverflow.DROP_OLDEST);

    public PagingEventBus() {
        MutableSharedFlow<MediatorState> flow = this.mutableEvents;
        // events is the very same object as mutableEvents, so anyone holding it can also emit.
        this.events = flow;
    }

    @NotNull
    public final MutableSharedFlow<MediatorState> getEvents() {
        return this.events;
    }

    /**
     * page must be 0 or more and is wrapped in an Attempt state.
     */
    public final void emitPageLoaded(@IntRange(from = 0) int page) {
        this.mutableEvents.tryEmit(new MediatorState.Attempt(page));
    }

    public final void emitRefresh() {
        this.mutableEvents.tryEmit(MediatorState.Retry.INSTANCE);
    }

    public final void emitEmpty() {
        this.mutableEvents.tryEmit(MediatorState.Terminate.INSTANCE);
    }
}
