/*
 * Fetches campaigns and forms from the campaign server over HTTP with OkHttp, and each request
 * runs only when its flow is collected. Both public methods build a URL under the base URL, read
 * the body through the blocking get and parse it with org.json: the campaign list becomes
 * EventModel values and a form becomes a FormModel. A non-success status becomes an IOException
 * that reaches the collector.
 */
package com.lorrovia.sdk.ubform.sdk.campaign

import app.data.EventModel
import com.lorrovia.sdk.ubform.sdk.form.FormModel
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.ModulesMapper
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * The campaign server of the app [appId] at [baseUrl]: the app's campaigns with their default
 * events, and each campaign's form.
 */
class CampaignService(
    baseUrl: String,
    private val appId: String,
    private val client: OkHttpClient = OkHttpClient()
) {
    /**
     * toHttpUrl throws IllegalArgumentException at construction when baseUrl is not a valid http
     * or https URL.
     */
    private val baseUrl: HttpUrl = baseUrl.toHttpUrl()

    fun getCampaigns(): Flow<List<EventModel>> = flow {
        // addPathSegments splits "v1/apps" on the slash, while appId is added as one encoded
        // segment, so appId "a1" gives the path v1/apps/a1/campaigns under the base URL.
        val url = baseUrl.newBuilder().addPathSegments("v1/apps").addPathSegment(appId).addPathSegment("campaigns").build()
        val campaigns = JSONArray(get(url))
        emit((0 until campaigns.length()).map { toEvent(campaigns.getJSONObject(it)) })
    }

    /** The form [formId], with the app's custom [variables] sent as query parameters. */
    fun getCampaignForm(formId: String, variables: ConcurrentHashMap<String, Any>): Flow<FormModel> = flow {
        val url = baseUrl.newBuilder().addPathSegments("v1/forms").addPathSegment(formId).apply {
            variables.forEach { (key, value) -> addQueryParameter(key, value.toString()) }
        }.build()
        emit(FormModel.fromJson(JSONObject(get(url))))
    }

    private fun get(url: HttpUrl): String =
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Campaign server answered ${response.code} for $url")
            response.body!!.string()
        }

    /** A campaign without its own modification time counts as modified when it was created. */
    private fun toEvent(json: JSONObject): EventModel {
        // optString returns an empty string for a missing key and ifEmpty turns it into null, so
        // an absent field and an empty one both end as null here and in the fields below.
        val createdAt = json.optString("createdAt").ifEmpty { null }
        return EventModel(
            id = json.getString("id"),
            modules = ModulesMapper.parseModules(json.optJSONArray("modules") ?: JSONArray()),
            campaignId = json.optString("campaignId").ifEmpty { null },
            campaignFormId = json.optString("formId").ifEmpty { null },
            targetingId = json.optString("targetingId").ifEmpty { null },
            bannerPosition = json.optString("bannerPosition").ifEmpty { null },
            createdAt = createdAt,
            resetDuration = json.optLong("resetDuration"),
            lastModifiedTime = json.optString("lastModifiedAt").ifEmpty { null } ?: createdAt
        )
    }
}
