package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.api.RoktApi
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Every call switches to ioDispatcher, so callers may invoke these from any coroutine context,
 * including the main thread.
 */
internal class RoktNetworkDataSourceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    internal val roktApi: RoktApi,
) : RoktNetworkDataSource {
    override suspend fun init(): NetworkInitResponse? =
        withContext(ioDispatcher) {
            // Only init and getExperience go through retrying; the posts and downloads below make
            // a single attempt.
            retrying {
                roktApi.init()
            }
        }

    override suspend fun getExperience(
        layoutRequest: LayoutRequest,
        sessionId: String?,
    ): NetworkExperienceResponse? =
        withContext(ioDispatcher) {
            val response = retrying {
                roktApi.experience(sessionId, layoutRequest)
            }
            val body = response.body()
            // An unsuccessful response or a missing body is reported with the HTTP status message
            if (!response.isSuccessful || body == null) {
                throw IllegalStateException(response.message())
            }
            // The header may be absent, in which case null is passed on. OkHttp header lookup
            // ignores case.
            body.setExperienceTypeHeader(response.headers()[ROKT_EXPERIENCE_TYPE])
            body
        }

    override suspend fun postEvents(
        eventRequests: List<NetworkEventRequest>,
        sessionId: String?,
    ) {
        withContext(ioDispatcher) {
            // The response of this call is not inspected, so a non-2xx status is not reported from
            // here.
            roktApi.postEvents(sessionId, eventRequests)
        }
    }

    override suspend fun postTimings(
        timingsRequest: TimingsRequest,
        sessionId: String?,
        pageId: String?,
        pageInstanceGuid: String?,
    ) {
        withContext(ioDispatcher) {
            roktApi.postTimings(sessionId, pageId, pageInstanceGuid, timingsRequest)
        }
    }

    override suspend fun getCustomFont(customFontUrl: String): ResponseBody =
        withContext(ioDispatcher) {
            roktApi.getCustomFont(customFontUrl)
        }

    override suspend fun getRoktIcons(roktIconsUrl: String): Response<Void> =
        withContext(ioDispatcher) {
            roktApi.getRoktIcons(roktIconsUrl)
        }

    override suspend fun postDiagnostics(
        diagnosticRequest: NetworkDiagnosticRequest,
        sessionId: String?,
    ) {
        withContext(ioDispatcher) {
            roktApi.postDiagnostics(sessionId, diagnosticRequest)
        }
    }

    companion object {
        private const val ROKT_EXPERIENCE_TYPE = "rokt-experience-type"
    }
}
