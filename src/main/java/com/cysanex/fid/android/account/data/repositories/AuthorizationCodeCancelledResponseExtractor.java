/*
 * Turns an Intent that may carry an AppAuth AuthorizationException into an AuthorizationCodeError,
 * or into null when there is no exception to read.
 */
package com.cysanex.fid.android.account.data.repositories;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

import net.openid.appauth.AuthorizationException;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 1
)
public final class AuthorizationCodeCancelledResponseExtractor {
    public static final int $stable = 0;

    @Nullable
    public final AuthorizationCodeResponseReceiver.AuthorizationCodeError extractResponse(@Nullable Intent intent) {
        // A null Intent short-circuits to null; otherwise AppAuth's fromIntent parses the
        // exception extra and gives null if none is present.
        AuthorizationException exception = intent != null ? AuthorizationException.fromIntent(intent) : null;
        // The exception's numeric code, type, error and errorDescription are passed field by field
        // into the receiver's error model.
        return exception != null ? new AuthorizationCodeResponseReceiver.AuthorizationCodeError(exception.code, exception.type, exception.error, exception.errorDescription) : null;
    }

    @Inject
    public AuthorizationCodeCancelledResponseExtractor() {
        super();
    }
}
