/*
 * Requests sticker info with headers from SimpleHeadersProvider inside safeHttpCall and returns
 * only the first item of the response list.
 */
package com.cysanex.fid.android.data.repositories

import android.content.Context
import app.shopping.StickersApi
import com.cysanex.fid.android.data.entities.StickersResponse
import com.cysanex.fid.android.shared.io.StickersThrowable
import com.cysanex.fid.android.shared.network.errorhandling.safeHttpCall
import dagger.hilt.android.qualifiers.ApplicationContext
import app.headers3.SimpleHeadersProvider
import javax.inject.Inject

class StickersRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val apiService: StickersApi,
    private val stickersContentHeaders: SimpleHeadersProvider,
) {

    suspend fun fetchStickersInfo(): Result<StickersResponse> = safeHttpCall {
        val response = apiService.getStickers(headers = stickersContentHeaders.getHeaders())
        val body = response.body()

        // Success needs a successful response, a non-null, non-empty body and non-empty gameUrl
        // and bannerUrl on its first item; later items are never checked, and every other case
        // fails with StickersThrowable.
        return@safeHttpCall if (response.isSuccessful && !body.isNullOrEmpty() && body.first().gameUrl.isNotEmpty() && body.first().bannerUrl.isNotEmpty()) Result.success(body.first())
        else Result.failure(StickersThrowable())
    }

}
