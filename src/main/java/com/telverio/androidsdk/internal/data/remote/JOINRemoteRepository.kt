/*
 * Fetches stories and poll options from the story service and posts analytics, interaction and
 * reply data, attaching the device's default-locale language, country and currency to story
 * requests. Both story overloads normalise the query the same way and differ only in whether a
 * page range is sent. getCurrencyCode builds on getCountryCode, and both fall back to US values
 * when the locale gives nothing usable. The posting and poll methods catch IOException and
 * HttpException, so those failures never reach the caller. Only sendInteractionResponse reports
 * them, through its callback, and fetchPollResponse returns null instead.
 */
package com.telverio.androidsdk.internal.data.remote

import com.telverio.androidsdk.internal.data.model.AnalyticsFeedValue
import com.telverio.androidsdk.internal.data.model.AnalyticsTriggerValue
import com.telverio.androidsdk.internal.data.model.OptionSelected
import com.telverio.androidsdk.internal.data.model.OptionsResponse
import com.telverio.androidsdk.internal.data.model.StoriesResponse
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.io.IOException
import java.util.Currency
import java.util.Locale
import java.util.Objects
import java.util.UUID

internal class JOINRemoteRepository(
    private val service: ApiService,
    private val analyticsService: AnalyticsService
) {
    /**
     * range.first and range.second go to getStories as two consecutive arguments; the overload
     * below calls getStoriesDefault without them.
     */
    suspend fun fetchStories(
        userID: String?,
        orgID: String,
        type: String,
        query: MutableMap<String, String>,
        range: Pair<Int, Int>
    ): StoriesResponse {

        // putIfAbsent writes into the caller's map, so a language the caller supplied wins and the
        // entry stays in their map after the call, while the separate language argument always
        // comes from the default locale.
        query.putIfAbsent("language", Locale.getDefault().language)
        // mapKeys builds a new map, e.g. {language=en, tag=x} becomes {wcp_language=en,
        // wcp_tag=x}.
        val mappedQuery = query.mapKeys { "wcp_${it.key}" }
        val language = Locale.getDefault().language
        val countryCode = getCountryCode()
        val currencyCode = getCurrencyCode()

        return service.getStories(
            userID,
            orgID,
            type,
            "sdk",
            mappedQuery,
            range.first,
            range.second,
            true,
            language,
            countryCode,
            currencyCode
        )
    }

    suspend fun fetchStories(
        userID: String?,
        orgID: String,
        type: String,
        query: MutableMap<String, String>
    ): StoriesResponse {

        query.putIfAbsent("language", Locale.getDefault().language)
        val mappedQuery = query.mapKeys { "wcp_${it.key}" }
        val language = Locale.getDefault().language
        val countryCode = getCountryCode()
        val currencyCode = getCurrencyCode()

        return service.getStoriesDefault(
            userID,
            orgID,
            type,
            "sdk",
            mappedQuery,
            true,
            language,
            countryCode,
            currencyCode
        )
    }

    /**
     * Example: a country of "de" becomes "DE" and is returned; a blank country gives "" (length
     * 0), and a three-character region such as "419" also fails the length check, so both return
     * Locale.US.country.
     */
    fun getCountryCode(): String {
        val country = Locale.getDefault().country
        val isoCountryCode = if (!country.isNullOrBlank()) {
            country.uppercase()
        } else ""

        return if (isoCountryCode.length == 2) {
            isoCountryCode
        } else {
            Locale.US.country
        }
    }

     fun getCurrencyCode(): String {
        return try {
            val countryCode = getCountryCode()
            val locale = Locale("", countryCode)
            // getInstance returns null for a country without a currency, handled by the elvis, and
            // throws IllegalArgumentException for an unsupported country, handled by the catch.
            val currencyCode = Currency.getInstance(locale)?.currencyCode
                ?: Currency.getInstance(Locale.US).currencyCode
            currencyCode.uppercase()
        } catch (_: IllegalArgumentException) {
            Currency.getInstance(Locale.US).currencyCode.uppercase()
        }
    }

    // Analytics methods
    suspend fun sendEvent(eventData: JsonObject) {
        // Returns normally whether or not the post succeeded, so callers cannot detect a lost
        // event.
        try {
            analyticsService.sendEvent(eventData)
        } catch (e: IOException) {
            e.toString()
        } catch (e: HttpException) {
            val eventType = eventData.get("event_type")
            e.message
            Objects.toString(eventType)
        }
    }

    suspend fun sendFeedEvent(value: AnalyticsFeedValue) {
        try {
            analyticsService.sendFeedEvent(value)
        } catch (e: IOException) {
            e.toString()
        } catch (e: HttpException) {
            val eventType = value.eventType
            e.message
        }
    }

    suspend fun sendTriggerEvent(value: AnalyticsTriggerValue) {
        try {
            analyticsService.sendTriggerEvent(value)
        } catch (e: IOException) {
            e.toString()
        } catch (e: HttpException) {
            val eventType = value.eventType
            e.message
        }
    }

    suspend fun sendInteractionResponse(uriKey: String, selectedOption: Int, callback: (Int, String) -> Unit) {
        try {
            // A fresh random key is made on every call, so calling again sends a different key
            // rather than repeating the first one.
            val idempotencyKey = UUID.randomUUID().toString()
            val body = OptionSelected(optionSelected = selectedOption)
            service.sendInteraction(uriKey, idempotencyKey, body)
        } catch (e: IOException) {
            e.toString()
            // -1 marks an I/O failure that has no HTTP status, and a null message becomes an empty
            // string; on success the callback is not invoked.
            callback(-1, e.message ?: "")
        } catch (e: HttpException) {
            e.message
            callback(e.code(), e.message())
        }
    }

    suspend fun sendReplyResponse(shortcodeUrl: String, quickReply: String) {
        // The quickReply text is sent unchanged as a JSON-typed body, with no encoding or
        // validation here.
        val requestBody = quickReply.toRequestBody("application/json".toMediaTypeOrNull())

        try {
            service.sendReply(shortcodeUrl, requestBody)
        } catch (e: IOException) {
            e.toString()
        } catch (e: HttpException) {
            e.message
        }
    }

    /**
     * A null result means the request failed with an I/O or HTTP error.
     */
    suspend fun fetchPollResponse(uriKey: String): OptionsResponse? = try {
        service.getPoll(uriKey)
    } catch (e: IOException) {
        e.toString()
        null
    } catch (e: HttpException) {
        e.message
        null
    }
}
