/*
 * Declares the Retrofit endpoint that POSTs a OneTrackBody to v1/tracking/events, relative to the
 * Retrofit base URL.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.service;

import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface OneTrackApi {
   /**
    * Java sees this as a suspend function: the Continuation receives the Response, and the Object
    * return may be the suspension marker.
    */
   @POST("v1/tracking/events")
   Object trackEvent(@Body @NotNull OneTrackBody body, @NotNull Continuation<Response<Unit>> continuation);
}
