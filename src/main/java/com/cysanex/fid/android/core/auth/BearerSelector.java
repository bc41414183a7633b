package com.cysanex.fid.android.core.auth;

import com.cysanex.fid.android.shared.network.Token;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

/**
 * Selects the bearer to use for an HTTP request.
 */
public interface BearerSelector {

    /**
     * Retrieves the bearer for the given request.
     *
     * @param request     The HTTP request for which the bearer is required.
     * @param requestInfo The token to select the bearer from.
     * @return The bearer.
     */
    @NotNull
    String selectBearerToken(@NotNull Request request, @NotNull Token requestInfo);
}
