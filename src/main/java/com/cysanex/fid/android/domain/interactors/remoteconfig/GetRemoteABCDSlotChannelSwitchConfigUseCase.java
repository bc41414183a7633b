package com.cysanex.fid.android.domain.interactors.remoteconfig;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

public interface GetRemoteABCDSlotChannelSwitchConfigUseCase {
    /**
     * Suspending: the Object return is either the SlotChannelSwitch or the coroutine suspension
     * marker.
     */
    @k_2
    Object invoke(@NotNull Continuation<? super SlotChannelSwitch> continuation);
}
