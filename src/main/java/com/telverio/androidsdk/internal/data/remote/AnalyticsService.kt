/*
 * Declares three Retrofit POST calls for analytics: a free-form JSON event, a feed event and a
 * trigger event. Each sends its argument as the serialized request body and suspends until the
 * response arrives.
 */
package com.telverio.androidsdk.internal.data.remote

import com.telverio.androidsdk.internal.data.model.AnalyticsFeedValue
import com.telverio.androidsdk.internal.data.model.AnalyticsTriggerValue
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The analytics API, relative to JOINGraph's analytics base URL.
 */
internal interface AnalyticsService {
    @POST("events")
    suspend fun sendEvent(@Body event: JsonObject)

    @POST("events/feed")
    suspend fun sendFeedEvent(@Body value: AnalyticsFeedValue)

    @POST("events/trigger")
    suspend fun sendTriggerEvent(@Body value: AnalyticsTriggerValue)
}
