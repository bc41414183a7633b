/*
 * Describes the HTTP endpoints as a Retrofit service. It covers GET v1/init and POST
 * v1/experiences, v1/diagnostics, v2/events and v1/timings, all relative to the base URL. It also
 * covers GET and HEAD requests against absolute URLs for fonts and icons. Each suspend method,
 * seen from Java, takes a trailing Continuation that Retrofit completes with the parsed body, or
 * with the whole Response for experiences and icons so status and headers stay readable. Where a
 * session id is null, Retrofit leaves that header off the request.
 */
package com.raltetia.network.api;

import org.jetbrains.annotations.Nullable;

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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RoktApi {
    /**
     * Holds the header names as constants. They are private, so the annotations below repeat the
     * same literals rather than referencing them, and a rename must change both places.
     */
    public static final class Companion {
        @NotNull
        private static final String SESSION_ID_HEADER = "rokt-session-id";
        @NotNull
        private static final String PAGE_ID_HEADER = "rokt-page-id";
        @NotNull
        private static final String PAGE_INSTANCE_GUID_HEADER = "rokt-page-instance-guid";
        /**
         * The single shared instance, exposed through the interface field Companion.
         */
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    @NotNull
    public static final Companion Companion = RoktApi.Companion.$$INSTANCE;

    @GET("v1/init")
    @Nullable
    public Object init(@NotNull Continuation<? super NetworkInitResponse> continuation);

    /**
     * Returns the full Response rather than only the body, so the caller can inspect the HTTP
     * status before using the parsed experience.
     */
    @POST("v1/experiences")
    public Object experience(
            @Header("rokt-session-id") @Nullable String sessionId,
            @Body @NotNull LayoutRequest layoutRequest,
            @NotNull Continuation<? super Response<NetworkExperienceResponse>> continuation);

    @GET
    @Streaming
    public Object getCustomFont(@Url @NotNull String url, @NotNull Continuation<? super ResponseBody> continuation);

    @HEAD
    public Object getRoktIcons(@Url @NotNull String url, @NotNull Continuation<? super Response<Void>> continuation);

    @POST("v1/diagnostics")
    @Nullable
    public Object postDiagnostics(@Header("rokt-session-id") @Nullable String sessionId, @Body @NotNull NetworkDiagnosticRequest diagnosticRequest, @NotNull Continuation<? super Unit> continuation);

    @POST("v2/events")
    @Nullable
    public Object postEvents(@Header("rokt-session-id") @Nullable String sessionId, @Body @NotNull List<NetworkEventRequest> eventRequests, @NotNull Continuation<? super Unit> continuation);

    @Headers("rokt-integration-type: msdk")
    @POST("v1/timings")
    @Nullable
    public Object postTimings(
            @Header("rokt-session-id") @Nullable String sessionId,
            @Header("rokt-page-id") @Nullable String pageId,
            @Header("rokt-page-instance-guid") @Nullable String pageInstanceGuid,
            @Body @NotNull TimingsRequest timingsRequest,
            @NotNull Continuation<? super Unit> continuation);
}
