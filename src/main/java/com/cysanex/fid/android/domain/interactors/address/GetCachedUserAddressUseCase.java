package com.cysanex.fid.android.domain.interactors.address;

import com.cysanex.fid.android.domain.models.account.Address;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

/**
 * Both methods suspend. The Address is delivered through the continuation, not returned directly.
 */
public interface GetCachedUserAddressUseCase {
    @k_2
    Object getDeliveryAddress(@NotNull Continuation<? super Address> continuation);

    @k_2
    Object getBillingAddress(@NotNull Continuation<? super Address> continuation);
}
