/*
 * Checks how PostTicketCardUseCase turns the repository's answer to a sent fuel ticket into a
 * ServiceStationModel. A ticket already collected counts as success, and other failures pass
 * through unchanged. Every post goes through one helper, which also checks that the three
 * parameters reach the repository as given.
 */
package com.cysanex.fid.android.domain.interactors.gazStation

import com.cysanex.fid.android.data.entities.CurrentCampaignsResponse
import com.cysanex.fid.android.data.entities.ServiceStationsTicketCardResponse
import com.cysanex.fid.android.domain.repositories.GazStationRepository
import com.cysanex.fid.android.presentation.models.ServiceStationModel
import com.cysanex.fid.android.shared.io.GazStationResponseThrowable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.File

/** The fuel ticket sent: its answer, a ticket already collected (CSC_KO_04/05) and other refusals. */
class PostTicketCardUseCaseTest {

    /**
     * Runs the use case once with a stub repository that returns the given answer and records the
     * date, the picture file's name and the card number it was sent.
     */
    private fun post(answer: Result<ServiceStationsTicketCardResponse?>): Result<ServiceStationModel> {
        val sent = mutableListOf<String>()
        val result = runBlocking {
            PostTicketCardUseCase(object : GazStationRepository {
                // Throws through error() so that any call to it fails the test.
                override suspend fun fetchCurrentCampaigns(): Result<CurrentCampaignsResponse?> = error("not called")
                override suspend fun sendTicketCard(photoDateTaken: String, pictureFile: File, loyaltyCardNumber: String) =
                    answer.also { sent += listOf(photoDateTaken, pictureFile.name, loyaltyCardNumber) }
            })(PostTicketCardUseCase.PostTicketParams("2026-12-15", File("ticket.jpg"), "913"))
        }
        // Checked on every outcome: the arguments are forwarded unchanged and in order.
        assertEquals(listOf("2026-12-15", "ticket.jpg", "913"), sent)
        return result
    }

    @Test
    fun aSentTicketGivesTheServersInformation() {
        assertEquals(
            ServiceStationModel(isTicketAlreadyUsed = false, isSuccess = true, moreInformation = "10 points"),
            post(Result.success(ServiceStationsTicketCardResponse(moreInformation = "10 points"))).getOrThrow(),
        )
        // A null success body still gives a success, not used, with moreInformation set to "".
        assertEquals(ServiceStationModel(false, true, ""), post(Result.success(null)).getOrThrow())
    }

    @Test
    fun aTicketAlreadyCollectedIsASuccessAndOtherRefusalsFail() {
        // CSC_KO_05 becomes a success with isTicketAlreadyUsed set, and the throwable's message
        // "already" becomes moreInformation.
        assertEquals(
            ServiceStationModel(isTicketAlreadyUsed = true, isSuccess = true, moreInformation = "already"),
            post(Result.failure(GazStationResponseThrowable("CSC_KO_05", "already"))).getOrThrow(),
        )
        // Any other code comes back as the same failure instance.
        val refused = GazStationResponseThrowable("CSC_KO_01", "no")
        assertSame(refused, post(Result.failure(refused)).exceptionOrNull())
        // A failure that is not a GazStationResponseThrowable also passes through as the same
        // instance.
        val offline = java.io.IOException("offline")
        assertSame(offline, post(Result.failure(offline)).exceptionOrNull())
    }
}
