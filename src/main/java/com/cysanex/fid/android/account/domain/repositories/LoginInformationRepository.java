/*
 * Declares one suspending call that turns an AuthorizationCodeResponse into a Result holding an
 * AuthStateResponse. Both types are imported from data-layer packages, so this domain interface
 * depends on them.
 */
package com.cysanex.fid.android.account.domain.repositories;

import com.cysanex.fid.android.account.data.entities.AuthStateResponse;
import com.cysanex.fid.android.account.data.repositories.AuthorizationCodeResponseReceiver;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import nullability.MaybeNull;

import org.jetbrains.annotations.NotNull;

public interface LoginInformationRepository {
   @MaybeNull
   Object fetchUserLoginInformation_gIAlu_s(
         @NotNull AuthorizationCodeResponseReceiver.AuthorizationCodeResponse authResponse,
         @NotNull Continuation<? super Result<AuthStateResponse>> continuation);
}
