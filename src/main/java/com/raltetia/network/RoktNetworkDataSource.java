/*
 * Declares the suspendable network operations the SDK relies on: fetching init data and
 * experiences, downloading custom fonts, probing icon URLs, and posting diagnostics, events and
 * timings. It mirrors RoktApi but takes no session id. Most calls also take an optional baseUrl,
 * so the session header and the host choice rest with whichever class implements it.
 */
package com.raltetia.network;

import org.jetbrains.annotations.Nullable;

import com.raltetia.network.api.LayoutRequest;
import com.raltetia.network.api.NetworkInitResponse;
import com.raltetia.network.model.NetworkExperienceResponse;
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest;
import com.raltetia.network.model.event.NetworkEventRequest;
import com.raltetia.network.model.timings.TimingsRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Url;

public interface RoktNetworkDataSource {
    @Nullable
    Object init(@NotNull Continuation<? super NetworkInitResponse> continuation);

    @Nullable
    Object getExperience(@NotNull LayoutRequest layoutRequest,
                         @Nullable String baseUrl,
                         @NotNull Continuation<? super NetworkExperienceResponse> continuation);

    @Nullable
    Object getCustomFont(@Url @NotNull String url, @NotNull Continuation<? super ResponseBody> continuation);

    /**
     * The result is Response<Void>, so only the status and headers come back, with no body.
     * RoktApi sends this call as an HTTP HEAD.
     */
    @Nullable
    Object getRoktIcons(@Url @NotNull String url, @NotNull Continuation<? super Response<Void>> continuation);

    @Nullable
    Object postDiagnostics(@NotNull NetworkDiagnosticRequest diagnosticRequest,
                           @Nullable String baseUrl,
                           @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object postEvents(@NotNull List<NetworkEventRequest> events, @Nullable String baseUrl, @NotNull Continuation<? super Unit> continuation);

    /**
     * pageId and pageInstanceGuid are nullable and correspond to the page headers that RoktApi
     * attaches to timing requests.
     */
    @Nullable
    Object postTimings(@NotNull TimingsRequest timingsRequest,
                       @Nullable String pageId,
                       @Nullable String pageInstanceGuid,
                       @Nullable String baseUrl,
                       @NotNull Continuation<? super Unit> continuation);
}
