/*
 * Suspending lookup of a SlotChannelSwitch; invoke returns either the value or the coroutine
 * suspension marker, hence the Object return type.
 */
package com.cysanex.fid.android.domain.interactors.remoteconfig;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface GetRemoteABCDSlotChannelSwitchConfigUseCase {
    @Nullable
    Object invoke(@NotNull Continuation<? super SlotChannelSwitch> continuation);
}
