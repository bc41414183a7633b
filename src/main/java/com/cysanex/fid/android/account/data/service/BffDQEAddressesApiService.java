/*
 * Describes two Retrofit GET calls for address lookup: one returns autocomplete suggestions for
 * free text and one checks a structured address. Both are suspend functions, hence the
 * Continuation parameter.
 */
package com.cysanex.fid.android.account.data.service;

import com.cysanex.fid.android.account.data.entities.AddressAutocompleteResponse;
import com.cysanex.fid.android.account.data.entities.AddressVerifyResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

public interface BffDQEAddressesApiService {
    /**
     * The raw user text goes out unchanged as the input query parameter.
     */
    @GET("maps/addresses/autocomplete")
    @Nullable
    Object autoCompleteAddress(@Query("input") @NotNull String address,
                               @NotNull Continuation<? super Response<AddressAutocompleteResponse>> continuation);

    /**
     * All four parts are required non-null strings, each sent as its own query parameter.
     */
    @GET("maps/addresses/details")
    @Nullable
    Object verifyAddress(@Query("city") @NotNull String city,
                         @Query("postal_code") @NotNull String postalCode,
                         @Query("street") @NotNull String streetName,
                         @Query("number") @NotNull String streetNbr,
                         @NotNull Continuation<? super Response<AddressVerifyResponse>> continuation);
}
