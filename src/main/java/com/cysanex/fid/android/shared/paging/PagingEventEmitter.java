/*
 * Turns paging UI actions into PagingViewEvent values on one shared flow: a requested item index,
 * a retry or a stop. Collectors read these events through getEventFlow.
 */
package com.cysanex.fid.android.shared.paging;

import androidx.annotation.IntRange;
import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.core.paging.PagingViewEvent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
		parameters = 0
)
public final class PagingEventEmitter {
	public static final int $stable = 8;
	@NotNull
	private final MutableSharedFlow<PagingViewEvent> _eventFlow = SharedFlowKt.MutableSharedFlow(10, 10, BufferOverflow.DROP_OLDEST);
	@NotNull
	private final MutableSharedFlow<PagingViewEvent> eventFlow = this._eventFlow;

	@NotNull
	public final MutableSharedFlow<PagingViewEvent> getEventFlow() {
		return this.eventFlow;
	}

	public final void onGetItem(@IntRange(from = 0L) int index) {
		this._eventFlow.tryEmit(new PagingViewEvent.ElementRequested(index));
	}

	public final void retry() {
		this._eventFlow.tryEmit(PagingViewEvent.Retry.INSTANCE);
	}

	public final void stop() {
		this._eventFlow.tryEmit(PagingViewEvent.Terminate.INSTANCE);
	}
}
