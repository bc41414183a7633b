/*
 * Fetches the current campaigns and sends a ticket picture file with its date taken and the
 * loyalty card number. Both calls return a Result holding a nullable response.
 */
package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.data.entities.CurrentCampaignsResponse
import com.cysanex.fid.android.data.entities.ServiceStationsTicketCardResponse
import java.io.File

interface GazStationRepository {
    suspend fun fetchCurrentCampaigns(): Result<CurrentCampaignsResponse?>

    suspend fun sendTicketCard(
        photoDateTaken: String,
        pictureFile: File,
        loyaltyCardNumber: String
    ): Result<ServiceStationsTicketCardResponse?>
}
