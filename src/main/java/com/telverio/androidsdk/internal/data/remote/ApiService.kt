/*
 * Declares the Retrofit calls of the stories API. getStories and getStoriesDefault use the same
 * path and differ only in the from/to range. Interaction answers are posted and read back under a
 * shared uriKey path.
 */
package com.telverio.androidsdk.internal.data.remote

import com.telverio.androidsdk.internal.data.model.OptionSelected
import com.telverio.androidsdk.internal.data.model.OptionsResponse
import com.telverio.androidsdk.internal.data.model.StoriesResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The stories API, relative to JOINGraph's base URL: a team's stories for one widget alias, and
 * the answers to a story's polls, quizzes and replies.
 */
internal interface ApiService {
    /**
     * Sends the from and to range; each entry of customParameters becomes its own query parameter.
     * When userId is null, Retrofit leaves the X-User-Id header out.
     */
    @GET("{teamId}/widgets/{alias}")
    suspend fun getStories(
        @Header("X-User-Id") userId: String?,
        @Path("teamId") teamId: String,
        @Path("alias") alias: String,
        @Query("integration") integration: String,
        @QueryMap customParameters: Map<String, String>,
        @Query("from") from: Int,
        @Query("to") to: Int,
        @Query("withInteractions") withInteractions: Boolean,
        @Query("language") language: String,
        @Query("country") country: String,
        @Query("currency") currency: String
    ): StoriesResponse

    /**
     * Identical to getStories but without from and to, so the range is left to the server.
     */
    @GET("{teamId}/widgets/{alias}")
    suspend fun getStoriesDefault(
        @Header("X-User-Id") userId: String?,
        @Path("teamId") teamId: String,
        @Path("alias") alias: String,
        @Query("integration") integration: String,
        @QueryMap customParameters: Map<String, String>,
        @Query("withInteractions") withInteractions: Boolean,
        @Query("language") language: String,
        @Query("country") country: String,
        @Query("currency") currency: String
    ): StoriesResponse

    /**
     * The caller supplies an Idempotency-Key header with each answer so the server can recognise a
     * repeat of the same request.
     */
    @POST("interactions/{uriKey}")
    suspend fun sendInteraction(
        @Path("uriKey") uriKey: String,
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body body: OptionSelected
    )

    /**
     * The body is a raw RequestBody, so the caller chooses its content type.
     */
    @POST("replies/{shortcode}")
    suspend fun sendReply(@Path("shortcode") shortcodeUrl: String, @Body body: RequestBody)

    /**
     * Reads the options of the interaction at the same uriKey path that sendInteraction posts to.
     */
    @GET("interactions/{uriKey}")
    suspend fun getPoll(@Path("uriKey") uriKey: String): OptionsResponse
}
