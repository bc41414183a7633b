/*
 * Declares login and token handling: suspending calls for password login, token refresh and token
 * revocation, each returning a Result, plus plain getters for tokens, user ids and the current
 * user, and a call that clears cached login info.
 */
package com.cysanex.fid.android.account.domain.repositories;

import com.cysanex.fid.android.account.data.entities.AuthStateResponse;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import nullability.MaybeNull;

import org.jetbrains.annotations.NotNull;

public interface LoginRepository {
   @MaybeNull
   Object loginWithoutOtp_0E7RQCE(@NotNull String login, @NotNull String password,
         @NotNull Continuation<? super Result<AuthStateResponse>> continuation);

   @MaybeNull
   Object refreshToken_IoAF18A(@NotNull Continuation<? super Result<Boolean>> continuation);

   @NotNull
   String getAccessToken();

   /**
    * This getter may return null, unlike the access token getter and both uid getters, so callers
    * must check the result before using it.
    */
   @MaybeNull
   String getIdTokenAsBearer();

   @NotNull
   String getUidIam();

   @NotNull
   String getUidLocal();

   @MaybeNull
   Object revokeToken_IoAF18A(@NotNull Continuation<? super Result<Unit>> continuation);

   void clearCachedLoginInfo();

   @MaybeNull
   AuthStateResponse getUser();
}
