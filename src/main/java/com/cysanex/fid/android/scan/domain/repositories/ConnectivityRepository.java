/*
 * Exposes network status in two ways: as a Flow of NetworkStatus changes to collect, and as an
 * immediate synchronous read.
 */
package com.cysanex.fid.android.scan.domain.repositories;

import com.cysanex.fid.android.scan.domain.model.NetworkStatus;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ConnectivityRepository {
    @NotNull
    Flow<NetworkStatus> observeConnectivity();

    @NotNull
    NetworkStatus getNetworkStatus();
}
