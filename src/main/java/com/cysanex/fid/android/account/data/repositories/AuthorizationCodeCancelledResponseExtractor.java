package com.cysanex.fid.android.account.data.repositories;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

import net.openid.appauth.AuthorizationException;

import q30.k_2;

@StabilityInferred(
    parameters = 1
)
public final class AuthorizationCodeCancelledResponseExtractor {
    public static final int $stable = 0;

    @k_2
    public final AuthorizationCodeResponseReceiver.AuthorizationCodeError extractResponse(@k_2 Intent intent) {
        AuthorizationException exception = intent != null ? AuthorizationException.h(intent) : null;
        return exception != null ? new AuthorizationCodeResponseReceiver.AuthorizationCodeError(exception.code, exception.type, exception.error, exception.errorDescription) : null;
    }

    @Inject
    public AuthorizationCodeCancelledResponseExtractor() {
        super();
    }
}
