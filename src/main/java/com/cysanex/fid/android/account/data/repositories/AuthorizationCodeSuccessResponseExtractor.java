/*
 * Reads a successful AppAuth authorization result out of an Intent and packs it into an
 * AuthorizationCodeResponse. extractResponse parses the Intent with
 * AuthorizationResponse.fromIntent, and extractValues pulls three strings from the parsed response
 * and its originating request. The result is built only when all three strings are present; any
 * missing piece yields null.
 */
package com.cysanex.fid.android.account.data.repositories;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

import kotlin.Triple;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 1
)
public final class AuthorizationCodeSuccessResponseExtractor {
    public static final int $stable = 0;

    /**
     * Tolerates null at every level: a null response, request or redirect URI leaves the matching
     * slot null instead of throwing.
     */
    private final Triple<String, String, String> extractValues(AuthorizationResponse response) {
        String code = response != null ? response.authorizationCode : null;
        AuthorizationRequest request;
        Uri redirectUri;
        String redirectUriText;
        // The redirect URI comes from the original request, not from the response, and is
        // converted to its string form.
        if (response != null && (request = response.request) != null && (redirectUri = request.redirectUri) != null) {
            redirectUriText = redirectUri.toString();
        } else {
            redirectUriText = null;
        }
        String state = null;
        if (response != null) {
            AuthorizationRequest responseRequest = response.request;
            if (responseRequest != null) {
                // The third slot is filled from the request's codeVerifier field.
                state = responseRequest.codeVerifier;
            }
        }
        return new Triple<>(code, redirectUriText, state);
    }

    @Nullable
    public final AuthorizationCodeResponseReceiver.AuthorizationCodeResponse extractResponse(@Nullable Intent intent) {
        AuthorizationCodeResponseReceiver.AuthorizationCodeResponse response;
        if (intent != null) {
            // fromIntent may return null, and extractValues then returns three nulls.
            Triple<String, String, String> triple = this.extractValues(AuthorizationResponse.fromIntent(intent));
            String code = triple.getFirst();
            String redirectUri = triple.getSecond();
            String state = triple.getThird();
            // For example, a response with a code and a redirect URI, but whose request has a null
            // codeVerifier, gives null rather than a partial response.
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
