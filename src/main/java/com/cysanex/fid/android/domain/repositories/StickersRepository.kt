/*
 * Fetches the stickers information response, with any failure carried by the Result.
 */
package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.data.entities.StickersResponse

interface StickersRepository {
    suspend fun fetchStickersInfo(): Result<StickersResponse>
}
