package com.cysanex.fid.android.domain.events.account;

import com.cysanex.fid.android.domain.models.account.AddressTunnelData;

import kotlinx.coroutines.flow.t_2;

import org.jetbrains.annotations.NotNull;

/**
 * AddressTunnelData is reached only through the returned t_2.
 */
public interface AddressTunnelDataProvider {
    @NotNull
    t_2<AddressTunnelData> getAddressTunnelDataFlow();
}
