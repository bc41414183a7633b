/*
 * Downloads custom fonts and icon font files through the network data source, and uses an ETag
 * check so an icon is downloaded only when the server's tag differs from the cached one.
 */
package com.raltetia.data.impl.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.raltetia.core.model.init.IconItemModel
import com.raltetia.core.model.init.UpdateStatusModel
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.retrying
import okhttp3.ResponseBody

@StabilityInferred(parameters = 0)
internal class RoktFontRepositoryImpl(
    private val datasource: RoktNetworkDataSource,
) : RoktFontRepository {

    /**
     * If the data source returns null, requireNotNull throws IllegalArgumentException inside the
     * retrying block rather than returning null.
     */
    override suspend fun getCustomFont(customFontUrl: String): ResponseBody = retrying(retries = 2) {
        requireNotNull(datasource.getCustomFont(customFontUrl))
    }

    override suspend fun getRoktIcons(iconUrl: String, cachedETag: String): IconItemModel {
        val response = requireNotNull(datasource.getRoktIcons(iconUrl))
        // A missing etag header throws, and surrounding quotes are stripped, so a header of "v1"
        // matches a cached v1.
        val responseETag = requireNotNull(response.headers()["etag"]).removeSurrounding("\"")
        if (responseETag == cachedETag) {
            return IconItemModel(updatedStatus = UpdateStatusModel.NotUpdated)
        } else {
            // The icon bytes come from a second request to the same URL, and the tag stored with
            // them comes from the first response.
            val updatedIcon = requireNotNull(datasource.getCustomFont(iconUrl))
            return IconItemModel(
                updatedStatus = UpdateStatusModel.Updated,
                fontInputStream = updatedIcon.byteStream(),
                eTag = responseETag,
            )
        }
    }
}
