/*
 * Wraps two calls on the NoHeaderGateway service: fetching current campaigns, and uploading a
 * ticket photo as a multipart request. Each call gets its headers from LocalizedHeadersProvider
 * and runs inside handleHttpErrors. A non-successful response becomes a failed Result through the
 * toApiError extensions, and a successful one yields the response body.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.extension.toApiError
import com.cysanex.fid.android.core.extension.toApiErrorWithMessage
import com.cysanex.fid.android.data.entities.CurrentCampaignsResponse
import com.cysanex.fid.android.data.entities.ServiceStationsTicketCardResponse
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import app.shopping.NoHeaderGateway
import app.headers3.LocalizedHeadersProvider
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class GazStationRepository @Inject constructor(
    private val headers: LocalizedHeadersProvider,
    private val service: NoHeaderGateway,
) {
    suspend fun fetchCurrentCampaigns(): Result<CurrentCampaignsResponse?> = handleHttpErrors {
        val response = service.getCurrentCampaigns(
            headers = headers.getHeadersFor()
        )

        if (response.isSuccessful) {
            // A successful response can still have a null body, which is why the Result type is
            // nullable.
            Result.success(response.body())
        } else {
            Result.failure(response.toApiErrorWithMessage("Error fetching current campaigns"))
        }
    }

    suspend fun sendTicketCard(
        photoDateTaken: String,
        pictureFile: File,
        loyaltyCardNumber: String
    ): Result<ServiceStationsTicketCardResponse?> = handleHttpErrors {
        // Headers are built for the given loyalty card number. The photo goes as a part named
        // "file" with a fixed JPEG filename and type, and the date string goes as a plain-text
        // part.
        val response = service.uploadTicketCard(
            headers = headers.getHeadersFor(loyaltyCardNumber),
            file = MultipartBody.Part.createFormData(name = "file", filename = "picture.jpg", body = pictureFile.asRequestBody("image/jpeg".toMediaTypeOrNull())),
            dateTime = photoDateTaken.toRequestBody("text/plain".toMediaTypeOrNull())
        )

        if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            // Unlike the campaigns call, this failure carries no custom message.
            Result.failure(response.toApiError())
        }
    }
}
