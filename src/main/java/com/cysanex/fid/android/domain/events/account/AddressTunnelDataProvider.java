package com.cysanex.fid.android.domain.events.account;

import com.cysanex.fid.android.domain.models.account.AddressTunnelData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * AddressTunnelData is reached only through the returned Flow.
 */
public interface AddressTunnelDataProvider {
    @NotNull
    Flow<AddressTunnelData> getAddressTunnelDataFlow();
}
