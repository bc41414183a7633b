/*
 * Loads three lists of game banners (store, top and bottom) from one API service and maps each
 * entry to a domain model. Each list comes back as a Result, which fails when the response is
 * unsuccessful, has no body or holds an empty list. A second service fetches a single banner by
 * id. That banner is not returned but published through a shared state flow, and clearBanners
 * resets the flow to null. Headers are requested anew from the headers provider on every call, and
 * the list fetches run inside handleHttpErrors.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import app.headers3.DefaultHeadersProvider
import mappers.ArsenalGameContentMapper
import mappers.ArsenalJOContentMapper
import app.shopping.InterceptedApiService
import app.shopping.InterceptedApiServiceAlt
import com.cysanex.fid.android.domain.models.ArsenalBannerDomain
import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain
import com.cysanex.fid.android.domain.repositories.ArsenalBannerRepository
import com.cysanex.fid.android.shared.io.ArsenalGameThrowable
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.util.AppLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Singleton scope means every class that injects this repository observes the same banner state.
 */
@Singleton
class ArsenalGameRepository @Inject constructor(
    @param:ApplicationContext val context: Context,
    private val apiService: InterceptedApiService,
    private val arsenalJOGameContentService: InterceptedApiServiceAlt,
    private val arsenalHeaders: DefaultHeadersProvider
) : ArsenalBannerRepository {

    /**
     * Holds the latest banner that has a game URL. It is null before any update and after
     * clearBanners. Emitting a value equal to the current one does not notify collectors again,
     * because StateFlow conflates equal values.
     */
    private var joBannerState = MutableStateFlow<ArsenalJOBannerDomain?>(null)
    val joBannerFlow: StateFlow<ArsenalJOBannerDomain?> = joBannerState.asStateFlow()
    override suspend fun fetchArsenalStoreGameContent(): Result<List<ArsenalBannerDomain>> = handleHttpErrors {
        val response = apiService.getStoreContent(arsenalHeaders.getHeaders())
        val body = response.body()
        // A successful response with an empty list counts as a failure, so callers see
        // ArsenalGameThrowable both for an HTTP 200 with [] and for error responses.
        if (response.isSuccessful && body != null && body.isNotEmpty()) {
            Result.success(body.map { ArsenalGameContentMapper.map(it) })
        } else {
            Result.failure(ArsenalGameThrowable())
        }
    }

    override suspend fun clearBanners() {
        joBannerState.emit(null)
    }

    /**
     * Uses the same success rule as the store fetch; only the endpoint differs.
     */
    override suspend fun fetchArsenalTopGameContent(): Result<List<ArsenalBannerDomain>> = handleHttpErrors {
        val response = apiService.getTopContent(arsenalHeaders.getHeaders())
        val body = response.body()
        if (response.isSuccessful && body != null && body.isNotEmpty()) {
            Result.success(body.map { ArsenalGameContentMapper.map(it) })
        } else {
            Result.failure(ArsenalGameThrowable())
        }
    }

    /**
     * Failures are not returned: any exception other than cancellation is caught and logged, so
     * callers cannot tell a failed update from a skipped one.
     */
    override suspend fun updateArsenalJOBanner(id: String) {
        try {
            val response = arsenalJOGameContentService.getJoContent(arsenalHeaders.getHeaders(), id)
            val body = response.body()
            // An unsuccessful response or a null body leaves the current banner unchanged instead
            // of clearing it.
            if (response.isSuccessful && body != null) {
                val joBanner = ArsenalJOContentMapper.map(body)
                // Only publish banners that carry a game URL
                if (!joBanner.gameUrl.isBlank()) joBannerState.emit(joBanner)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation working; otherwise the general catch below would
            // swallow it and the calling coroutine would carry on.
            throw e
        } catch (e: Exception) {
            AppLogger.e(throwable = e)
        }
    }

    /**
     * Uses the same success rule as the store and top fetches, so an empty bottom list is also
     * returned as a failure.
     */
    override suspend fun fetchArsenalBottomGameContent(): Result<List<ArsenalBannerDomain>> = handleHttpErrors {
        val response = apiService.getBottomContent(arsenalHeaders.getHeaders())
        val body = response.body()
        if (response.isSuccessful && body != null && body.isNotEmpty()) {
            Result.success(body.map { ArsenalGameContentMapper.map(it) })
        } else {
            Result.failure(ArsenalGameThrowable())
        }
    }
}
