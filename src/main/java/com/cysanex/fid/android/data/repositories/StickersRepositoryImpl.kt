/*
 * Fetches sticker info from the remote service with the default headers and returns only the first
 * entry of the response body. It does so only when that entry has both a game URL and a banner
 * URL. Every other outcome becomes a StickersThrowable failure, and the whole call runs inside
 * runSafeApiCall.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import com.cysanex.fid.android.data.entities.StickersResponse
import com.cysanex.fid.android.data.provider.headers.StickersContentHeaders
import com.cysanex.fid.android.data.service.StickersContentService
import com.cysanex.fid.android.domain.repositories.StickersRepository
import com.cysanex.fid.android.shared.io.StickersThrowable
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StickersRepositoryImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val apiService: StickersContentService,
    private val stickersContentHeaders: StickersContentHeaders
) : StickersRepository {

    override suspend fun fetchStickersInfo(): Result<StickersResponse> = runSafeApiCall {
        val response = apiService.getStickersInfo(stickersContentHeaders.getDefaultHeaders())
        val responseBody = response.body()
        // Example: a successful response with an empty list fails, and so does one whose first
        // item has an empty bannerUrl. Entries after the first are never checked.
        if (response.isSuccessful &&
            responseBody?.isNotEmpty() == true &&
            responseBody.first().gameUrl.isNotEmpty() &&
            responseBody.first().bannerUrl.isNotEmpty()
        ) {
            Result.success(responseBody.first())
        } else {
            Result.failure(StickersThrowable())
        }
    }
}
