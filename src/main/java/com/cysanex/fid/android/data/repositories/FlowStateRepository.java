/*
 * Keeps the current AdditionalOrderContext in memory and exposes it as observable state through
 * the ProfileRepository contract. saveProfile() pushes a value into a MutableStateFlow that starts
 * at null. observeProfile() returns a read-only StateFlow over that same flow, so collectors see
 * the latest saved value.
 */
package com.cysanex.fid.android.data.repositories;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import app.order.context.AdditionalOrderContext;

import com.cysanex.fid.android.domain.repositories.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

@Singleton
@StabilityInferred(
    parameters = 0
)
public final class FlowStateRepository implements ProfileRepository {
  public static final int $stable = 8;

  @NotNull
  public final MutableStateFlow<AdditionalOrderContext> stateFlow;

  @Inject
  public FlowStateRepository() {
    // Because the flow starts at null, observers receive null until the first save.
    stateFlow = StateFlowKt.MutableStateFlow(null);
  }

  @Override
  @Nullable
  public Object saveProfile(@Nullable AdditionalOrderContext orderContext,
      @NotNull Continuation<? super Unit> continuation) {
    Object result = stateFlow.emit(orderContext, continuation);
    // A suspension marker is passed up unchanged; any other result is replaced by Unit, as the
    // coroutine calling convention requires.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  @Override
  @NotNull
  public StateFlow<AdditionalOrderContext> observeProfile() {
    return FlowKt.asStateFlow(stateFlow);
  }
}
