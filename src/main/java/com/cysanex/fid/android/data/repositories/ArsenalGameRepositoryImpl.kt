/*
 * Loads game banner content from two remote services and maps the responses to domain models. The
 * three fetch methods share one pattern: call an endpoint with the default headers inside
 * runSafeApiCall, then return a failure when the response is unsuccessful, has no body or holds an
 * empty list. The personalized banner is handled differently. It is pushed into a state flow that
 * starts as null, is set by updateArsenalJOBanner and is reset by clearArsenalJOBanner.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import com.cysanex.fid.android.data.provider.headers.ArsenalHeaders
import com.cysanex.fid.android.data.service.ArsenalGameContentService
import com.cysanex.fid.android.data.service.ArsenalJOGameContentService
import com.cysanex.fid.android.domain.extension.toDomain
import com.cysanex.fid.android.domain.models.ArsenalJOBannerDomain
import com.cysanex.fid.android.domain.models.HomeBannerDomain
import com.cysanex.fid.android.domain.repositories.ArsenalGameRepository
import com.cysanex.fid.android.shared.io.ArsenalGameThrowable
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import com.cysanex.fid.android.shared_core.util.DebugTracer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ArsenalGameRepositoryImpl
@Inject
constructor(
  @ApplicationContext val context: Context,
  private val apiService: ArsenalGameContentService,
  private val arsenalJOGameContentService: ArsenalJOGameContentService,
  private val arsenalHeaders: ArsenalHeaders
) : ArsenalGameRepository {

  // Backing flow for the banner: collectors see null until a banner with a game URL arrives, and
  // again after a clear.
  private var _arsenalJOBanner = MutableStateFlow<ArsenalJOBannerDomain?>(null)
  override val arsenalJOBanner: StateFlow<ArsenalJOBannerDomain?> =
    _arsenalJOBanner.asStateFlow()

  override suspend fun clearArsenalJOBanner() {
    // Null is the "no banner" state, the same value the flow starts with.
    _arsenalJOBanner.emit(null)
  }

  override suspend fun fetchArsenalBottomGameContent(): Result<List<HomeBannerDomain>> =
    runSafeApiCall {
      val response = apiService.getArsenalBottomData(arsenalHeaders.getDefaultHeaders())
      val body = response.body()
      // An empty list is treated like a failed call, so callers never receive Result.success with
      // zero banners.
      if (response.isSuccessful && body != null && body.isNotEmpty()) {
        Result.success(body.map { it.toDomain() })
      } else {
        Result.failure(ArsenalGameThrowable())
      }
    }

  override suspend fun fetchArsenalStoreGameContent(): Result<List<HomeBannerDomain>> =
    runSafeApiCall {
      val response = apiService.getArsenalStoreData(arsenalHeaders.getDefaultHeaders())
      val body = response.body()
      if (response.isSuccessful && body != null && body.isNotEmpty()) {
        Result.success(body.map { it.toDomain() })
      } else {
        Result.failure(ArsenalGameThrowable())
      }
    }

  override suspend fun fetchArsenalTopGameContent(): Result<List<HomeBannerDomain>> =
    runSafeApiCall {
      val response = apiService.getArsenalTopData(arsenalHeaders.getDefaultHeaders())
      val body = response.body()
      if (response.isSuccessful && body != null && body.isNotEmpty()) {
        Result.success(body.map { it.toDomain() })
      } else {
        Result.failure(ArsenalGameThrowable())
      }
    }

  // Nothing is returned. On an unsuccessful response, a missing body or an exception, the flow
  // keeps whatever value it already held instead of being cleared.
  override suspend fun updateArsenalJOBanner(fidCardNumber: String) {
    try {
      val response =
        arsenalJOGameContentService.getArsenalJOData(
          arsenalHeaders.getDefaultHeaders(),
          fidCardNumber
        )
      val body = response.body()
      if (!response.isSuccessful || body == null) return
      val domain = body.toDomain()
      // Only publish banners that actually point to a game
      if (domain.gameUrl.isNotBlank()) _arsenalJOBanner.emit(domain)
    } catch (e: Exception) {
      // The caught exception is not passed on; a new ArsenalGameThrowable is logged in its place.
      DebugTracer.error(throwable = ArsenalGameThrowable())
    }
  }
}
