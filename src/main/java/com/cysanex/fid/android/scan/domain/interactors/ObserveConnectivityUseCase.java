/*
 * Contract for watching connectivity: implementers return a non-null coroutine Flow that emits
 * NetworkStatus values as they arrive.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.model.NetworkStatus;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public abstract interface ObserveConnectivityUseCase {
    @NotNull
    public abstract Flow<NetworkStatus> getNetworkStatusFlow();
}
