/*
 * Builds an AuthorizationCodeError from the AppAuth AuthorizationException carried by an
 * authorization result Intent. A null result means either the Intent was null or it held no
 * exception.
 */
package com.cysanex.fid.android.account.data.repositories;

import androidx.annotation.Nullable;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

import net.openid.appauth.AuthorizationException;

@StabilityInferred(parameters = 1)
public final class AuthErrorMapper {
    public static final int stable = 0;

    @Inject
    public AuthErrorMapper() {
    }

    @Nullable
    public final AuthorizationPreparer.AuthorizationCodeError mapException(@Nullable Intent intent){
        AuthorizationException ex;
       // Assigning inside the condition means fromIntent runs only once. The exception's numeric
       // code, its type, its error string and its description are copied in that order.
       return intent  != null && (ex = AuthorizationException.fromIntent(intent)) != null
               ? new AuthorizationPreparer.AuthorizationCodeError(
                       ex.code,
               ex. type,
               ex. error,
               ex.errorDescription)
               : null;
    }
}
