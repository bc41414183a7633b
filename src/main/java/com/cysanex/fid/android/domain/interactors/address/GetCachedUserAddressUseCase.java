/*
 * Exposes two Kotlin suspend functions. From Java each one is a method that takes a Continuation
 * receiving an Address. Each returns either the value itself or the coroutine suspension marker,
 * which is why the return type is a nullable Object.
 */
package com.cysanex.fid.android.domain.interactors.address;

import com.cysanex.fid.android.domain.models.account.Address;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface GetCachedUserAddressUseCase {
    @Nullable
    Object getDeliveryAddress(@NotNull Continuation<? super Address> continuation);

    @Nullable
    Object getBillingAddress(@NotNull Continuation<? super Address> continuation);
}
