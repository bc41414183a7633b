/*
 * Calls the service-stations API to fetch current campaigns and to upload a ticket-card photo with
 * the date it was taken. Each call builds headers from the injected ServiceStationsHeaders and
 * calls ServiceStationsService inside runSafeApiCall. It then turns the HTTP response into a
 * Result: success carries the body, failure carries an error built from the response. The two
 * calls share no state and need no call order.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.core.extension.toServiceStationsServerError
import com.cysanex.fid.android.core.extension.toThrowable
import com.cysanex.fid.android.data.entities.CurrentCampaignsResponse
import com.cysanex.fid.android.data.entities.ServiceStationsTicketCardResponse
import com.cysanex.fid.android.data.provider.headers.ServiceStationsHeaders
import com.cysanex.fid.android.data.service.ServiceStationsService
import com.cysanex.fid.android.domain.repositories.GazStationRepository
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class GazStationRepositoryImpl @Inject constructor(
    private val headers: ServiceStationsHeaders,
    private val service: ServiceStationsService,
) : GazStationRepository {

    override suspend fun fetchCurrentCampaigns(): Result<CurrentCampaignsResponse?> =
        runSafeApiCall {
            val response = service.fetchCurrentCampaign(headers.getDefaultHeaders())

            if (response.isSuccessful) {
                // A successful response may still have no body, so success can carry null, which
                // the nullable Result type allows.
                Result.success(response.body())
            } else {
                Result.failure(
                    response.toThrowable(defaultMessage = "Error fetching current campaigns")
                )
            }
        }

    override suspend fun sendTicketCard(
        photoDateTaken: String,
        pictureFile: File,
        loyaltyCardNumber: String
    ): Result<ServiceStationsTicketCardResponse?> = runSafeApiCall {
        // The loyalty card number is passed to the header builder, not placed in the multipart
        // body.
        val headerMap = headers.getDefaultHeaders(loyaltyCardNumber)

        // Create multipart file
        val filePart = MultipartBody.Part.createFormData(
            "file",
            "picture.jpg",
            pictureFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )

        // Create form text field
        val photoDateTakenBody =
            photoDateTaken.toRequestBody("text/plain".toMediaTypeOrNull())

        // The arguments are passed by position, so their order must match the service method's
        // parameters.
        val response = service.sendTicketCard(
            headerMap,
            filePart,
            photoDateTakenBody
        )

        // Handle response
        if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            // This failure uses the service-stations error mapping, not toThrowable with a default
            // message as in fetchCurrentCampaigns.
            Result.failure(response.toServiceStationsServerError())
        }
    }
}
