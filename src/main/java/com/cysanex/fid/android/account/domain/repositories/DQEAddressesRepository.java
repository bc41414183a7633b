/*
 * Declares two suspending address lookups, each returning a kotlin.Result that wraps a list of
 * DQEAddressDomain. One lookup takes a free-text query and the other checks an existing Address.
 */
package com.cysanex.fid.android.account.domain.repositories;

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain;
import com.cysanex.fid.android.domain.models.account.Address;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import nullability.MaybeNull;

import org.jetbrains.annotations.NotNull;

public interface DQEAddressesRepository {
   @MaybeNull
   Object getSuggestions_gIAlu_s(@NotNull String query,
         @NotNull Continuation<? super Result<? extends List<DQEAddressDomain>>> continuation);

   @MaybeNull
   Object verifyAddress_gIAlu_s(@NotNull Address address,
         @NotNull Continuation<? super Result<? extends List<DQEAddressDomain>>> continuation);
}
