package com.cysanex.fid.android.account.data.repositories;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

import kotlin.Triple;

import net.openid.appauth.h_2;
import net.openid.appauth.i_2;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 1
)
public final class AuthorizationCodeSuccessResponseExtractor {
    public static final int $stable = 0;

    /**
     * Reads the three values independently; any null link in the response chain yields null for
     * that slot instead of throwing.
     */
    private final Triple<String, String, String> extractValues(i_2 response) {
        String code = response != null ? response.d : null;
        h_2 request;
        Uri redirectUri;
        String redirectUriText;
        if (response != null && (request = response.a) != null && (redirectUri = request.h) != null) {
            redirectUriText = redirectUri.toString();
        } else {
            redirectUriText = null;
        }
        String state = null;
        if (response != null) {
            h_2 responseRequest = response.a;
            if (responseRequest != null) {
                state = responseRequest.l;
            }
        }
        // Triple order is code, redirect URI text, state; extractResponse unpacks it in the same
        // order.
        return new Triple<>(code, redirectUriText, state);
    }

    @Nullable
    public final AuthorizationCodeResponseReceiver.AuthorizationCodeResponse extractResponse(@Nullable Intent intent) {
        AuthorizationCodeResponseReceiver.AuthorizationCodeResponse response;
        if (intent != null) {
            Triple<String, String, String> triple = this.extractValues(i_2.i(intent));
            String code = triple.a();
            String redirectUri = triple.b();
            String state = triple.c();
            response = code != null && redirectUri != null && state != null ? new AuthorizationCodeResponseReceiver.AuthorizationCodeResponse(code, redirectUri, state) : null;
        } else {
            response = null;
        }
        return response;
    }

    @Inject
    public AuthorizationCodeSuccessResponseExtractor() {
        super();
    }
}
