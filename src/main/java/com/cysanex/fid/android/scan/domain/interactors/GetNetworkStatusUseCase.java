/*
 * No-argument use case returning a NetworkStatus directly, with no suspension and no Flow.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.model.NetworkStatus;

import kotlin.jvm.functions.Function0;

public interface GetNetworkStatusUseCase extends Function0<NetworkStatus> {
}
