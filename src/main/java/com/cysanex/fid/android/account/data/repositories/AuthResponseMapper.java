/*
 * Turns an AppAuth authorization result Intent into an AuthorizationCodeResponse holding the
 * authorization code, the redirect URI and the code verifier. mapAuthState parses the Intent with
 * AuthorizationResponse.fromIntent and hands the result to extractAuthParts. That method reads the
 * three strings null-safely from the response and from the request that started the flow. The
 * response object is built only when all three are present; otherwise null is returned.
 */
package com.cysanex.fid.android.account.data.repositories;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

import kotlin.Triple;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

@StabilityInferred(parameters = 1)
public final class AuthResponseMapper {
    public static final int stable = 0;

    @Inject
    public AuthResponseMapper() {}

    @Nullable
    public final AuthorizationPreparer.AuthorizationCodeResponse mapAuthState(@Nullable Intent intent) {
        AuthorizationResponse authResponse;
        AuthorizationPreparer.AuthorizationCodeResponse mapResponse = null;
        if (intent != null) {
            // fromIntent returns null when the Intent carries no response; extractAuthParts
            // accepts that null and yields three nulls.
            authResponse = AuthorizationResponse.fromIntent(intent);
            Triple<String, String, String> triple = extractAuthParts(authResponse);
            String code = triple.getFirst();
            String redirectUri = triple.getSecond();
            String codeVerifier = triple.getThird();

            // All three parts are required. For example, (code, uri, null) from a request without
            // a verifier maps to null, the same as a null Intent.
            mapResponse = (code != null && redirectUri != null && codeVerifier != null)
                    ? new AuthorizationPreparer.AuthorizationCodeResponse(code, redirectUri, codeVerifier)
                    : null;
        }
        return mapResponse;
    }

    // Returns (authorization code, redirect URI, code verifier); any part may be null.
    public final Triple<String, String, String> extractAuthParts(AuthorizationResponse authResponse) {
        String code = authResponse != null ? authResponse.authorizationCode : null;
        AuthorizationRequest request;
        Uri r;
        // The redirect URI is taken from the original request rather than the response, and is
        // returned in its string form.
        String authResponseIdorRedirectUri = authResponse != null && (request = authResponse.request) != null
                && (r = request.redirectUri) != null
                ? r.toString()
                : null;
        // The verifier is also read from the request; a null response or a null request leaves it
        // null.
        String codeVerifier = null;
        if (authResponse != null) {
            AuthorizationRequest authRequest = authResponse.request;
            if (authRequest != null) {
                codeVerifier = authRequest.codeVerifier;
            }
        }
        return new Triple<>(code, authResponseIdorRedirectUri, codeVerifier);
    }
}
